package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PractitionerIDSystemEnum

/**
 * Values travel as plain strings. fromJson reads one with nextString and maps it with
 * safeValueOf; toJson writes rawValue back.
 */
public object PractitionerIDSystemEnum_ResponseAdapter : Adapter<PractitionerIDSystemEnum> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PractitionerIDSystemEnum {
    val rawValue = reader.nextString()!!
    return PractitionerIDSystemEnum.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PractitionerIDSystemEnum,
  ) {
    // The enum is written as its raw string value.
    writer.value(value.rawValue)
  }
}
