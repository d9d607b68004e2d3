package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PractitionerIDInput
import l2.a_2
import l2.c_2
import l2.r

/**
 * Neither field is guarded by a presence check, so system and value are written for every
 * instance.
 */
public object PractitionerIDInput_InputAdapter : a_2<PractitionerIDInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r): PractitionerIDInput =
      throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: PractitionerIDInput,
  ) {
    writer.a0("system")
    PractitionerIDSystemEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.system)
    writer.a0("value")
    c_2.a.toJson(writer, customScalarAdapters, value.value)
  }
}
