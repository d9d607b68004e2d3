/*
 * Reads SignerRole from one JSON string token through safeValueOf and writes it back as its
 * rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.SignerRole

object SignerRole_ResponseAdapter : Adapter<SignerRole> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignerRole
      {
    // The !! turns a null string result into a NullPointerException.
    val rawValue = reader.nextString()!!
    return SignerRole.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SignerRole
  ) {
    writer.value(value.rawValue)
  }
}
