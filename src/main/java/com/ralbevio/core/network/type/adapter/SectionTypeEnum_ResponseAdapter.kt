/*
 * Reads SectionTypeEnum from a JSON string via safeValueOf and writes it back as its rawValue, so
 * both directions use the same string form.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.SectionTypeEnum

public object SectionTypeEnum_ResponseAdapter : Adapter<SectionTypeEnum> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SectionTypeEnum {
    // The !! makes a null string from the reader throw a NullPointerException instead of reaching
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return SectionTypeEnum.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SectionTypeEnum,
  ) {
    writer.value(value.rawValue)
  }
}
