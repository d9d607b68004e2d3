package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.FHIRResourceType
import l2.a_2
import l2.r

/**
 * Reads the enum as a plain JSON string through safeValueOf and writes it back out as its
 * rawValue.
 */
public object FHIRResourceType_ResponseAdapter : a_2<FHIRResourceType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r): FHIRResourceType {
    val `value` = reader.nextString()!!
    return FHIRResourceType.safeValueOf(`value`)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: FHIRResourceType,
  ) {
    writer.B(value.rawValue)
  }
}
