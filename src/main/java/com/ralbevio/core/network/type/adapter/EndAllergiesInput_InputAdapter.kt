/*
 * Writes an EndAllergiesInput as a GraphQL input object. An optional list of allergy strings is
 * written first, and then the required episodeOfCare string. Reading one from JSON throws, since
 * it is an input-only type.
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
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.EndAllergiesInput

@StabilityInferred(parameters = 1)
object EndAllergiesInput_InputAdapter : Adapter<EndAllergiesInput> {
  /**
   * This input-only type fails on read with an IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EndAllergiesInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EndAllergiesInput,
  ) {
    // allergies is written only when it is an Optional.Present. episodeOfCare below is written
    // unconditionally.
    if (value.allergies is Optional.Present) {
      writer.name("allergies")
      // The elements of this list may be null and so may the list itself. For example,
      // Present(listOf("a", null)) writes ["a", null], and Present(null) writes null. The cast
      // below narrows the Optional to the Present type the chained adapter takes, which holds
      // because of the check above.
      NullableStringAdapter.list().nullable().present()
          .toJson(writer, customScalarAdapters, value.allergies as Optional.Present<List<String?>?>)
    }
    writer.name("episodeOfCare")
    StringAdapter.toJson(writer, customScalarAdapters, value.episodeOfCare)
  }
}
