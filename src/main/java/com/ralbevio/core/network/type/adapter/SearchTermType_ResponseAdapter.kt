/*
 * Maps SearchTermType between the enum and a JSON string: reading passes the string to
 * safeValueOf, and writing emits rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.SearchTermType

public object SearchTermType_ResponseAdapter : Adapter<SearchTermType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchTermType {
    // If the reader returns a null string, the !! turns it into a NullPointerException before
    // safeValueOf is called.
    val rawValue = reader.nextString()!!
    return SearchTermType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchTermType,
  ) {
    writer.value(value.rawValue)
  }
}
