package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.EndHealthProfileReviewInput
import l2.c_2

@StabilityInferred(parameters = 1)
object EndHealthProfileReviewInput_InputAdapter : Adapter<EndHealthProfileReviewInput> {
  /**
   * Input objects are only ever written. Reading one back always fails with IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EndHealthProfileReviewInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EndHealthProfileReviewInput) {
    writer.a0("episodeOfCare")
    c_2.a.toJson(writer, customScalarAdapters, value.episodeOfCare)
    // Each list field is written only when its value is an Optional.Present. Any other value leaves the key
    // out of the output entirely.
    if (value.allergies is Optional.Present) {
      writer.a0("allergies")
      c_2.d(c_2.b(c_2.a(c_2.i))).c(writer, customScalarAdapters, (value.allergies as Optional.Present<*>))
    }
    if (value.conditions is Optional.Present) {
      writer.a0("conditions")
      c_2.d(c_2.b(c_2.a(c_2.i))).c(writer, customScalarAdapters, value.conditions as Optional.Present<*>)
    }
    if (value.medications is Optional.Present) {
      writer.a0("medications")
      // This is the same wrapping as allergies and conditions, but around
      // MedicationAndDuration_InputAdapter with an extra c_2.b layer.
      c_2.d(c_2.b(c_2.a(c_2.b(c_2.c(MedicationAndDuration_InputAdapter,
        false))))).c(writer, customScalarAdapters, value.medications as Optional.Present<*>)
    }
  }
}
