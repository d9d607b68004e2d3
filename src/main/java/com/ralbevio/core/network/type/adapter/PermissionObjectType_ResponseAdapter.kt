package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PermissionObjectType
import l2.a_2
import l2.r

public object PermissionObjectType_ResponseAdapter : a_2<PermissionObjectType> {
  /**
   * Reads a string and maps it through safeValueOf. toJson writes rawValue, which is the matching
   * string form.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      PermissionObjectType = PermissionObjectType.safeValueOf(
      reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: PermissionObjectType,
  ) {
    writer.B(value.rawValue)
  }
}
