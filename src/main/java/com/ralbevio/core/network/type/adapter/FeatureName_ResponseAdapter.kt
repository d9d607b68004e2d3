package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.FeatureName
import l2.a_2
import l2.r

/**
 * Enum read as a JSON string through safeValueOf and written back out as its rawValue.
 */
public object FeatureName_ResponseAdapter : a_2<FeatureName> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r): FeatureName {
    val `value` = reader.nextString()!!
    return FeatureName.safeValueOf(`value`)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: FeatureName,
  ) {
    writer.B(value.rawValue)
  }
}
