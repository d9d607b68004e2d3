package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.FaxDocumentEntityType
import l2.a_2
import l2.r

/**
 * Reads the value as a string and maps it with safeValueOf; writing emits rawValue, the same
 * string form.
 */
public object FaxDocumentEntityType_ResponseAdapter : a_2<FaxDocumentEntityType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r): FaxDocumentEntityType {
    val `value` = reader.nextString()!!
    return FaxDocumentEntityType.safeValueOf(`value`)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: FaxDocumentEntityType,
  ) {
    writer.B(value.rawValue)
  }
}
