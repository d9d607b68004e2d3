/*
 * Serializes a CareTeamForMemberInput as request input, writing a single accountId string field.
 * Parsing it from a response is rejected.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CareTeamForMemberInput

object CareTeamForMemberInput_InputAdapter : Adapter<CareTeamForMemberInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CareTeamForMemberInput {
    // This input type is never expected in a response, so parsing one is treated as a programming
    // error and throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CareTeamForMemberInput,
  ) {
    // Writes one name/value pair without opening an object, so the caller must supply the
    // enclosing braces, the way obj() does for AddressTypeInput_InputAdapter below.
    writer.name("accountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
  }
}
