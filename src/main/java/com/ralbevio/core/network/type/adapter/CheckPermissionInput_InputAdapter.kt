/*
 * Writes a CheckPermissionInput as an object with subject, permission and resource in that order.
 * subject and resource are nested objects written by PermissionObjectInput_InputAdapter, and
 * permission is written by Permission_ResponseAdapter. Reading throws.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.CheckPermissionInput

public object CheckPermissionInput_InputAdapter : Adapter<CheckPermissionInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CheckPermissionInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CheckPermissionInput,
  ) {
    writer.name("subject")
    // obj() supplies the braces around the nested object. All three fields are required, so each
    // key is always written.
    PermissionObjectInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.subject)
    writer.name("permission")
    Permission_ResponseAdapter.toJson(writer, customScalarAdapters, value.permission)
    writer.name("resource")
    PermissionObjectInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.resource)
  }
}
