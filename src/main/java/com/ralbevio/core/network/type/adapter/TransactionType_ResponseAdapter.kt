package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.TransactionType
import l2.a_2
import l2.r

public object TransactionType_ResponseAdapter : a_2<TransactionType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      TransactionType {
    // Decodes the raw string through safeValueOf; toJson writes rawValue back out in the same
    // form.
    val rawValue = reader.nextString()!!
    return TransactionType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    value: TransactionType,
  ) {
    writer.B(value.rawValue)
  }
}
