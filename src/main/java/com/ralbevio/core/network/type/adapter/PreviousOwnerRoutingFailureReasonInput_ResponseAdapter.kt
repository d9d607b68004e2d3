package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PreviousOwnerRoutingFailureReasonInput
import l2.a_2
import l2.r

@StabilityInferred(parameters = 1)
object PreviousOwnerRoutingFailureReasonInput_ResponseAdapter :
    a_2<PreviousOwnerRoutingFailureReasonInput> {
  /**
   * Reads a string through safeValueOf and writes rawValue back.
   * PreviousOwnerRoutingFailureInput_InputAdapter uses it to encode failureReason.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      PreviousOwnerRoutingFailureReasonInput =
      PreviousOwnerRoutingFailureReasonInput.safeValueOf(
          reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: PreviousOwnerRoutingFailureReasonInput,
  ) {
    writer.B(value.rawValue)
  }
}
