/*
 * Converts the CaseFlag enum to and from its JSON string form. Reading uses safeValueOf on the
 * string, and writing emits the enum's rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CaseFlag

object CaseFlag_ResponseAdapter : Adapter<CaseFlag> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CaseFlag {
    val rawValue = reader.nextString()
    // The !! throws when the reader returns null, so a null flag aborts parsing.
    return CaseFlag.safeValueOf(rawValue!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CaseFlag,
  ) {
    // Writes the bare value; the caller writes the key.
    writer.value(value.rawValue)
  }
}
