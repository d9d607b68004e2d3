/*
 * Serializes an UpdateSelfServiceSettingInput into GraphQL input JSON in the fixed order caseId,
 * clientMutationId, key, value. The two Optional fields are skipped when they are not
 * Optional.Present. fromJson always throws IllegalStateException, so the adapter only works for
 * writing. No beginObject or endObject call is made here, so the caller must open the enclosing
 * object.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.UpdateSelfServiceSettingInput

public object UpdateSelfServiceSettingInput_InputAdapter : Adapter<UpdateSelfServiceSettingInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateSelfServiceSettingInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateSelfServiceSettingInput,
  ) {
    // caseId and key are always written. clientMutationId and value are written only when they are
    // an Optional.Present.
    writer.name("caseId")
    StringAdapter.toJson(writer, customScalarAdapters, value.caseId)
    if (value.clientMutationId is Optional.Present) {
      writer.name("clientMutationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.clientMutationId)
    }
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
    if (value.value is Optional.Present) {
      // The list adapter writes a JSON array whose elements may each be null. For example,
      // Optional.Present(listOf("a", null)) gives ["a", null], while Optional.Present(null) gives
      // null for the whole field instead of an array.
      writer.name("value")
      // value is wrapped in NullableStringAdapter.list() inside nullable() and present(), unlike the plain NullableStringAdapter used for
      // clientMutationId.
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.value)
    }
  }
}
