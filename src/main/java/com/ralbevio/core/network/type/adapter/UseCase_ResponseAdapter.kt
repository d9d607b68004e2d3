/*
 * Maps UseCase to its JSON string. toJson writes rawValue, and fromJson reads a string token and
 * passes it to safeValueOf.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.UseCase

@StabilityInferred(parameters = 1)
object UseCase_ResponseAdapter : Adapter<UseCase> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UseCase {
    // Only a string token is accepted. A JSON null fails at the !!, so optional UseCase fields use
    // the nullable() wrapper.
    val rawValue = reader.nextString()!!
    return UseCase.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UseCase,
  ) {
    writer.value(value.rawValue)
  }
}
