/*
 * Converts ClaimTypeEnum between enum values and JSON strings, looking the string up with
 * safeValueOf on read and writing rawValue on write.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ClaimTypeEnum

public object ClaimTypeEnum_ResponseAdapter : Adapter<ClaimTypeEnum> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ClaimTypeEnum {
    val rawValue = reader.nextString()!!
    return ClaimTypeEnum.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ClaimTypeEnum,
  ) {
    // Because this writes a bare value, the adapter can serve both as a field value and as a list
    // element.
    writer.value(value.rawValue)
  }
}
