/*
 * Serializes an EndHealthProfileReviewInput into the fields of a JSON object for an Apollo GraphQL
 * request. toJson writes episodeOfCare first, then allergies, conditions and medications in that
 * order, each list through a chain of Apollo adapter wrappers. It writes only names and values, so
 * the caller must already have opened the enclosing object and must close it afterwards. Reading
 * is not supported.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.EndHealthProfileReviewInput

@StabilityInferred(parameters = 1)
object EndHealthProfileReviewInput_InputAdapter : Adapter<EndHealthProfileReviewInput> {
  /**
   * Every call throws IllegalStateException, so this adapter can only serialize.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EndHealthProfileReviewInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EndHealthProfileReviewInput) {
    writer.name("episodeOfCare")
    StringAdapter.toJson(writer, customScalarAdapters, value.episodeOfCare)
    // Each list field is written only when its value is an Optional.Present. Any other value leaves the key
    // out of the output entirely.
    if (value.allergies is Optional.Present) {
      writer.name("allergies")
      // present() unwraps the Optional, nullable() writes a JSON null for a null list, and list()
      // writes each element through NullableStringAdapter. For example, Present(listOf("a", null))
      // becomes "allergies": ["a", null], and Present(null) becomes "allergies": null.
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, (value.allergies as Optional.Present<List<String?>?>))
    }
    if (value.conditions is Optional.Present) {
      writer.name("conditions")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.conditions as Optional.Present<List<String?>?>)
    }
    if (value.medications is Optional.Present) {
      writer.name("medications")
      // This is the same wrapping as allergies and conditions, but around
      // MedicationAndDuration_InputAdapter with an extra nullable() layer.
      MedicationAndDuration_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.medications)
    }
  }
}
