/*
 * Reads and writes SignatureFormType as a JSON string. The string token is mapped through
 * safeValueOf, and the enum's rawValue is written back out.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.SignatureFormType

object SignatureFormType_ResponseAdapter : Adapter<SignatureFormType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SignatureFormType {
    // The !! makes a null string result throw a NullPointerException instead of being mapped.
    val rawValue = reader.nextString()!!
    return SignatureFormType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SignatureFormType
  ) {
    writer.value(value.rawValue)
  }
}
