/*
 * Converts FaxDocumentEntityType between JSON strings and enum values. Decoding uses safeValueOf,
 * and encoding writes rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.FaxDocumentEntityType

public object FaxDocumentEntityType_ResponseAdapter : Adapter<FaxDocumentEntityType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FaxDocumentEntityType {
    // The !! turns a null from nextString into an exception.
    val `value` = reader.nextString()!!
    return FaxDocumentEntityType.safeValueOf(`value`)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FaxDocumentEntityType,
  ) {
    // This adapter also encodes the type field of FaxDocumentAuthor_InputAdapter.
    writer.value(value.rawValue)
  }
}
