/*
 * Converts CheckPermissionStatus values to and from JSON strings. Reading passes the next string
 * token to CheckPermissionStatus.safeValueOf, and writing emits the value's rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CheckPermissionStatus

public object CheckPermissionStatus_ResponseAdapter : Adapter<CheckPermissionStatus> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CheckPermissionStatus {
    // The !! throws NullPointerException if nextString returns null, so safeValueOf only receives
    // a non-null string.
    val rawValue = reader.nextString()!!
    return CheckPermissionStatus.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CheckPermissionStatus,
  ) {
    writer.value(value.rawValue)
  }
}
