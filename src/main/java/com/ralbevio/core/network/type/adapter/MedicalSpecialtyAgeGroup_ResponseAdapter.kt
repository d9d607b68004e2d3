/*
 * Maps the MedicalSpecialtyAgeGroup enum to and from its raw GraphQL string. It also writes the
 * list elements of MedicalSpecialtyInput.ageGroup when a request is sent.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.MedicalSpecialtyAgeGroup

@StabilityInferred(parameters = 1)
object MedicalSpecialtyAgeGroup_ResponseAdapter : Adapter<MedicalSpecialtyAgeGroup> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MedicalSpecialtyAgeGroup {
    // A null from the reader fails at !! before safeValueOf is reached.
    val rawValue = reader.nextString()!!
    return MedicalSpecialtyAgeGroup.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MedicalSpecialtyAgeGroup) {
    writer.value(value.rawValue)
  }
}
