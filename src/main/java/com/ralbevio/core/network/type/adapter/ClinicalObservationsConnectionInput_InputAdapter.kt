/*
 * Serializes ClinicalObservationsConnectionInput as its single observationType field. The enum
 * value is written by ClinicalObservationCategoryInput_ResponseAdapter, and reading the type back
 * from JSON is not supported.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ClinicalObservationsConnectionInput

@StabilityInferred(parameters = 1)
object ClinicalObservationsConnectionInput_InputAdapter : Adapter<ClinicalObservationsConnectionInput> {
  /**
   * Any call throws IllegalStateException, so this type can be written but never parsed.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClinicalObservationsConnectionInput = throw IllegalStateException("Input type used in output position")

  /**
   * Writes only a name/value pair, so the caller must already have opened the enclosing JSON
   * object, because name() is valid only inside one.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClinicalObservationsConnectionInput) {
    writer.name("observationType")
    ClinicalObservationCategoryInput_ResponseAdapter.toJson(writer, customScalarAdapters, value.observationType)
  }
}
