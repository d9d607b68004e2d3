package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.FaxResourceType
import l2.a_2
import l2.r

/**
 * Enum sent and received as a bare JSON string; safeValueOf converts on read and rawValue on
 * write.
 */
public object FaxResourceType_ResponseAdapter : a_2<FaxResourceType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r): FaxResourceType {
    val `value` = reader.nextString()!!
    return FaxResourceType.safeValueOf(`value`)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: FaxResourceType,
  ) {
    writer.B(value.rawValue)
  }
}
