package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PractitionerIDInput
import l2.c_2

/**
 * Neither field is guarded by a presence check, so system and value are written for every
 * instance.
 */
public object PractitionerIDInput_InputAdapter : Adapter<PractitionerIDInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PractitionerIDInput =
      throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PractitionerIDInput,
  ) {
    writer.a0("system")
    PractitionerIDSystemEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.system)
    writer.a0("value")
    c_2.a.toJson(writer, customScalarAdapters, value.value)
  }
}
