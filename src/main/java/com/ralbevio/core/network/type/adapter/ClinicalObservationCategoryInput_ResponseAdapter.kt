package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ClinicalObservationCategoryInput
import l2.a_2
import l2.r

@StabilityInferred(parameters = 1)
public object ClinicalObservationCategoryInput_ResponseAdapter :
    a_2<ClinicalObservationCategoryInput> {
  /**
   * Despite the Input name, this is decoded like the other enums here: the raw string goes through
   * safeValueOf.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      ClinicalObservationCategoryInput {
    val rawValue = reader.nextString()!!
    return ClinicalObservationCategoryInput.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: ClinicalObservationCategoryInput,
  ) {
    // Writes rawValue, so decoding it back depends on safeValueOf accepting that string.
    writer.B(value.rawValue)
  }
}
