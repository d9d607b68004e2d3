/*
 * Writes a practitioner identifier as a system/value pair, always both fields and always in that
 * order, with no Optional check; fromJson always throws because the type is only sent.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PractitionerIDInput

public object PractitionerIDInput_InputAdapter : Adapter<PractitionerIDInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PractitionerIDInput =
      throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PractitionerIDInput,
  ) {
    writer.name("system")
    // system goes through the enum adapter, which writes the enum's raw string, so the JSON holds
    // a plain string here.
    PractitionerIDSystemEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.system)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
