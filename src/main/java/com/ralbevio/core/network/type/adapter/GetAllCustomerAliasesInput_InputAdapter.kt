/*
 * Serializes GetAllCustomerAliasesInput, whose three fields are all optional, into pairs of an
 * object the caller has opened. Deserializing is refused.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.GetAllCustomerAliasesInput
import com.apollographql.apollo3.api.Optional.Present

@StabilityInferred(parameters = 1)
object GetAllCustomerAliasesInput_InputAdapter : Adapter<GetAllCustomerAliasesInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllCustomerAliasesInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: GetAllCustomerAliasesInput) {
    // Every field is guarded by a Present check, so an input with all three fields Absent writes
    // no pairs and leaves the caller's object as {}.
    if (value.coordinates is Present) {
      writer.name("coordinates")
      // coordinates is a nested input object. obj(false) wraps CoordinatesInput_InputAdapter in
      // its own braces, and nullable lets Present(null) write a JSON null instead.
      CoordinatesInput_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.coordinates)
    }
    if (value.appFlavor is Present) {
      writer.name("appFlavor")
      AppFlavor_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.appFlavor)
    }
    if (value.accountID is Present) {
      writer.name("accountID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.accountID)
    }
  }
}
