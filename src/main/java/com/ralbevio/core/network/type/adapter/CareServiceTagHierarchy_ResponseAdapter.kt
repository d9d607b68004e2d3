/*
 * Converts the CareServiceTagHierarchy enum to and from its JSON string form. Reading passes the
 * string to safeValueOf, and writing emits the enum's rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CareServiceTagHierarchy

object CareServiceTagHierarchy_ResponseAdapter : Adapter<CareServiceTagHierarchy> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CareServiceTagHierarchy {
    val rawValue = reader.nextString()
    // The !! throws when the reader returns null, so a null in this position stops parsing instead
    // of yielding a value.
    return CareServiceTagHierarchy.safeValueOf(rawValue!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CareServiceTagHierarchy,
  ) {
    // Only the value is written here, since the enclosing adapter has already written the key.
    writer.value(value.rawValue)
  }
}
