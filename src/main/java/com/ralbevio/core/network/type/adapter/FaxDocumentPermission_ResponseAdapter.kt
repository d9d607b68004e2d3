/*
 * Reads a FaxDocumentPermission from a JSON string through safeValueOf, and writes one back as its
 * rawValue string.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.FaxDocumentPermission

public object FaxDocumentPermission_ResponseAdapter : Adapter<FaxDocumentPermission> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FaxDocumentPermission {
    // If nextString returns null, the !! throws, so this adapter only suits non-null positions.
    val `value` = reader.nextString()!!
    return FaxDocumentPermission.safeValueOf(`value`)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FaxDocumentPermission,
  ) {
    // Only the value is written here. The field name, if any, is written by the calling adapter.
    writer.value(value.rawValue)
  }
}
