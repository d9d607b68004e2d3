/*
 * Converts PermissionObjectType values to and from JSON strings;
 * PermissionObjectInput_InputAdapter calls its toJson to write objectType.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PermissionObjectType

public object PermissionObjectType_ResponseAdapter : Adapter<PermissionObjectType> {
  /**
   * safeValueOf receives the string that was read, but a null from nextString fails at the !!
   * first.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PermissionObjectType = PermissionObjectType.safeValueOf(
      reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PermissionObjectType,
  ) {
    // Writing uses rawValue only, so that property alone decides the output text.
    writer.value(value.rawValue)
  }
}
