/*
 * Maps HeaderTypeEnum to and from a raw JSON string. GetSectionsInput_InputAdapter uses this
 * adapter for each element of supportedHeaderTypes.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.HeaderTypeEnum

public object HeaderTypeEnum_ResponseAdapter : Adapter<HeaderTypeEnum> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HeaderTypeEnum {
    // A null token fails on the !! assertion. A non-null string is handed to safeValueOf, which
    // returns the matching HeaderTypeEnum.
    val rawValue = reader.nextString()!!
    return HeaderTypeEnum.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HeaderTypeEnum,
  ) {
    writer.value(value.rawValue)
  }
}
