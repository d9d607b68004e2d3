package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.EmoDocumentInput

import l2.a_2
import l2.r

@StabilityInferred(parameters = 1)
object EmoDocumentInput_ResponseAdapter : a_2<EmoDocumentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r): EmoDocumentInput {
    // The raw string is read first. safeValueOf decides how an unrecognised string maps.
    val rawValue = reader.nextString()!!
    return EmoDocumentInput.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: EmoDocumentInput,
  ) {
    // Writes rawValue, so the output follows rawValue, not the Kotlin constant name.
    writer.B(value.rawValue)
  }
}
