/*
 * Serializes PxTaskDisplayStatusInput values as JSON strings.
 * PxTaskDisplayFilterInput_InputAdapter wraps it in list().nullable().present() to write the
 * statuses field. fromJson reads one string and passes it to safeValueOf.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PxTaskDisplayStatusInput

@StabilityInferred(parameters = 1)
object PxTaskDisplayStatusInput_ResponseAdapter : Adapter<PxTaskDisplayStatusInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PxTaskDisplayStatusInput {
    val rawValue = reader.nextString()!!
    return PxTaskDisplayStatusInput.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PxTaskDisplayStatusInput,
  ) {
    // Writes a single string value with no key; when this adapter is used inside a list, the
    // enclosing list adapter supplies the array brackets.
    writer.value(value.rawValue)
  }
}
