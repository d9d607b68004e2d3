/*
 * Unlike the InputAdapter objects, this one reads as well as writes. fromJson maps a JSON string
 * to ClinicalObservationCategoryInput through safeValueOf, and toJson writes its rawValue.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ClinicalObservationCategoryInput

@StabilityInferred(parameters = 1)
public object ClinicalObservationCategoryInput_ResponseAdapter :
    Adapter<ClinicalObservationCategoryInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ClinicalObservationCategoryInput {
    // A JSON null throws at the !!, so this adapter cannot decode a null category.
    val rawValue = reader.nextString()!!
    return ClinicalObservationCategoryInput.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ClinicalObservationCategoryInput,
  ) {
    writer.value(value.rawValue)
  }
}
