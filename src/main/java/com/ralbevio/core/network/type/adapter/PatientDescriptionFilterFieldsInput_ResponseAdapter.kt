package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.ralbevio.core.network.type.PatientDescriptionFilterFieldsInput
import l2.a_2
import l2.r
import p2.d
import p2.e_2

@StabilityInferred(parameters = 1)
public object PatientDescriptionFilterFieldsInput_ResponseAdapter :
    a_2<PatientDescriptionFilterFieldsInput> {
  /**
   * PatientDescriptionFilter_InputAdapter also uses this adapter for each entry of its fields
   * list. Reading goes through safeValueOf and writing emits rawValue, and the two must stay
   * consistent.
   */
  public override
      fun fromJson(reader: d, customScalarAdapters: r): PatientDescriptionFilterFieldsInput {
    val rawValue = reader.nextString()!!
    return PatientDescriptionFilterFieldsInput.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    `value`: PatientDescriptionFilterFieldsInput,
  ) {
    writer.B(value.rawValue)
  }
}
