/*
 * Converts SignatureResponseType to and from its JSON string form: fromJson passes one string
 * token to safeValueOf, and toJson writes rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.SignatureResponseType

object SignatureResponseType_ResponseAdapter : Adapter<SignatureResponseType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SignatureResponseType {
    // A null result from nextString throws a NullPointerException here because of the !!.
    val rawValue = reader.nextString()!!
    return SignatureResponseType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SignatureResponseType
  ) {
    writer.value(value.rawValue)
  }
}
