/*
 * Converts the SearchField enum to and from its JSON string form: fromJson reads a string and maps
 * it through safeValueOf, and toJson writes the enum's rawValue back as a string.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.SearchField

public object SearchField_ResponseAdapter : Adapter<SearchField> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchField {
    // The !! throws a NullPointerException if nextString returns null.
    val rawValue = reader.nextString()!!
    return SearchField.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchField,
  ) {
    writer.value(value.rawValue)
  }
}
