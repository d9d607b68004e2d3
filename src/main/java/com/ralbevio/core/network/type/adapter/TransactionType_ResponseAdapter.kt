/*
 * Maps TransactionType to and from JSON for Apollo. A string token is resolved through
 * TransactionType.safeValueOf, and writing emits rawValue; a null token fails at the !! with a
 * NullPointerException.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.TransactionType

public object TransactionType_ResponseAdapter : Adapter<TransactionType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TransactionType {
    val rawValue = reader.nextString()!!
    return TransactionType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TransactionType,
  ) {
    writer.value(value.rawValue)
  }
}
