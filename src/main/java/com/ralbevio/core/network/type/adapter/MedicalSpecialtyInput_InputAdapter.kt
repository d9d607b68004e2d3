/*
 * Writes a MedicalSpecialtyInput as JSON fields: specialtyID is always sent, ageGroup is sent only
 * when Optional.Present, and parsing always throws.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.MedicalSpecialtyInput
import com.apollographql.apollo3.api.Optional.Present

@StabilityInferred(parameters = 1)
object MedicalSpecialtyInput_InputAdapter : Adapter<MedicalSpecialtyInput> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MedicalSpecialtyInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MedicalSpecialtyInput) {
    writer.name("specialtyID")
    StringAdapter.toJson(writer, customScalarAdapters, value.specialtyID)
    if (value.ageGroup is Present) {
      writer.name("ageGroup")
      // list() writes a JSON array in which each element is its raw enum string via
      // MedicalSpecialtyAgeGroup_ResponseAdapter. nullable() lets Present(null) write "ageGroup":
      // null, and present() unwraps the Optional. An empty list writes "ageGroup": [].
      MedicalSpecialtyAgeGroup_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.ageGroup)
    }
  }
}
