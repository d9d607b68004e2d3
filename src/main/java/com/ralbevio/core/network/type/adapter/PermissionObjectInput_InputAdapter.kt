/*
 * Writes a PermissionObjectInput as two key/value pairs inside an object the caller has opened,
 * using the PermissionObjectType response adapter for the enum key. fromJson always throws.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PermissionObjectInput

public object PermissionObjectInput_InputAdapter : Adapter<PermissionObjectInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PermissionObjectInput,
  ) {
    // Both keys are always written, with no Optional.Present check. objectType goes out through
    // PermissionObjectType_ResponseAdapter as its rawValue.
    writer.name("objectID")
    // objectID goes through StringAdapter, so it must be a non-null String.
    StringAdapter.toJson(writer, customScalarAdapters, value.objectID)
    writer.name("objectType")
    PermissionObjectType_ResponseAdapter.toJson(writer, customScalarAdapters, value.objectType)
  }

  /**
   * Reading this type from JSON is refused with IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PermissionObjectInput = throw IllegalStateException("Input type used in output position")
}
