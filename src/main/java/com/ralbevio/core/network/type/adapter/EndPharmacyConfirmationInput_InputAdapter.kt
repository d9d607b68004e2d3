/*
 * Serializes an EndPharmacyConfirmationInput as a boolean confirmed flag followed by the
 * episodeOfCare string, writing into a JSON object the caller has already opened. There is no
 * Optional check, so confirmed = false still produces "confirmed": false. Reading throws
 * IllegalStateException.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.EndPharmacyConfirmationInput

@StabilityInferred(parameters = 1)
object EndPharmacyConfirmationInput_InputAdapter : Adapter<EndPharmacyConfirmationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EndPharmacyConfirmationInput {
    // Throws IllegalStateException unconditionally, so the adapter is write-only.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EndPharmacyConfirmationInput) {
    writer.name("confirmed")
    // confirmed goes through BooleanAdapter, not the StringAdapter used for episodeOfCare. It is written on every
    // call and never omitted.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.confirmed)
    writer.name("episodeOfCare")
    StringAdapter.toJson(writer, customScalarAdapters, value.episodeOfCare)
  }
}
