/*
 * Writes a CreateBreakglassRequestInput into an already-open JSON object and rejects reading one.
 * reason is always written as a non-null string. scope, targetAccountID and referenceID appear
 * only when their Optional is Present, and the keys come out in the order scope, targetAccountID,
 * reason, referenceID.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional.Present
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.CreateBreakglassRequestInput

public object CreateBreakglassRequestInput_InputAdapter : Adapter<CreateBreakglassRequestInput> {

  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): CreateBreakglassRequestInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: CreateBreakglassRequestInput) {
    if (value.scope is Present) {
      writer.name("scope")
      // present() unwraps the Optional, then nullable() writes a JSON null for Present(null)
      // before BreakglassScopeInput_ResponseAdapter writes any real value.
      BreakglassScopeInput_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.scope)
    }
    if (value.targetAccountID is Present) {
      writer.name("targetAccountID")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.targetAccountID)
    }
    writer.name("reason")
    // StringAdapter takes a non-null String, so reason can be neither left out nor sent as null.
    StringAdapter.toJson(writer, customScalarAdapters, value.reason)
    if (value.referenceID is Present) {
      writer.name("referenceID")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.referenceID)
    }
  }
}
