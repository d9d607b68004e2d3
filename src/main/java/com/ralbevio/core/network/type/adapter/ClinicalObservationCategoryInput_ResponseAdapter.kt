package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.ralbevio.core.network.type.ClinicalObservationCategoryInput
import l2.a_2
import l2.r
import p2.d
import p2.e_2

@StabilityInferred(parameters = 1)
public object ClinicalObservationCategoryInput_ResponseAdapter :
    a_2<ClinicalObservationCategoryInput> {
  /**
   * Despite the Input name, this is decoded like the other enums here: the raw string goes through
   * safeValueOf.
   */
  public override fun fromJson(reader: d, customScalarAdapters: r):
      ClinicalObservationCategoryInput {
    val rawValue = reader.nextString()!!
    return ClinicalObservationCategoryInput.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    `value`: ClinicalObservationCategoryInput,
  ) {
    // Writes rawValue, so decoding it back depends on safeValueOf accepting that string.
    writer.B(value.rawValue)
  }
}
