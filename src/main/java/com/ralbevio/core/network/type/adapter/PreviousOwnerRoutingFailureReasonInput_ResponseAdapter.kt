/*
 * Converts PreviousOwnerRoutingFailureReasonInput enum values to and from JSON strings. Reading
 * maps the next string token through safeValueOf, and writing emits rawValue.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PreviousOwnerRoutingFailureReasonInput

@StabilityInferred(parameters = 1)
object PreviousOwnerRoutingFailureReasonInput_ResponseAdapter :
    Adapter<PreviousOwnerRoutingFailureReasonInput> {
  /**
   * The !! throws a NullPointerException if nextString returns null, so a JSON null cannot be
   * turned into an enum value here.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PreviousOwnerRoutingFailureReasonInput =
      PreviousOwnerRoutingFailureReasonInput.safeValueOf(
          reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PreviousOwnerRoutingFailureReasonInput,
  ) {
    // Only rawValue is written, so a value written here and read back yields whatever safeValueOf
    // returns for that same string.
    writer.value(value.rawValue)
  }
}
