/*
 * Writes an EndMedicationsInput into an already open JSON object: an optional medications list,
 * then the required episodeOfCare string. MedicationAndDuration_InputAdapter serializes each list
 * element as a nested object through obj(). Reading this type throws IllegalStateException.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.EndMedicationsInput

@StabilityInferred(parameters = 1)
object EndMedicationsInput_InputAdapter : Adapter<EndMedicationsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EndMedicationsInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EndMedicationsInput) {
    // The medications key appears only for an Optional.Present value, and any other value omits it.
    // episodeOfCare is emitted afterwards in every case.
    if (value.medications is Optional.Present) {
      writer.name("medications")
      // Reading the chain from the outside in: present() unwraps the Optional, nullable() turns a
      // null list into JSON null, and list() writes an array. The inner nullable() writes null for
      // a null element, and obj() wraps each non-null element in its own braces.
      MedicationAndDuration_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.medications)
    }
    writer.name("episodeOfCare")
    StringAdapter.toJson(writer, customScalarAdapters, value.episodeOfCare)
  }
}
