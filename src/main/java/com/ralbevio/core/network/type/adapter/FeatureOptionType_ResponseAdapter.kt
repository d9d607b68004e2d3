package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.FeatureOptionType
import l2.a_2
import l2.r

/**
 * Converts this enum to and from a JSON string: safeValueOf when reading, rawValue when writing.
 */
public object FeatureOptionType_ResponseAdapter : a_2<FeatureOptionType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r): FeatureOptionType {
    val `value` = reader.nextString()!!
    return FeatureOptionType.safeValueOf(`value`)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: FeatureOptionType,
  ) {
    writer.B(value.rawValue)
  }
}
