package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.FaxDocumentPermission
import l2.a_2
import l2.r

/**
 * Round-trips this enum as a JSON string: safeValueOf on read, rawValue on write.
 */
public object FaxDocumentPermission_ResponseAdapter : a_2<FaxDocumentPermission> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r): FaxDocumentPermission {
    val `value` = reader.nextString()!!
    return FaxDocumentPermission.safeValueOf(`value`)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: FaxDocumentPermission,
  ) {
    writer.B(value.rawValue)
  }
}
