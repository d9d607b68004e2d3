package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.ralbevio.core.network.type.PrescribedMedicationMemberStatus
import l2.a_2
import l2.r
import p2.d
import p2.e_2

@StabilityInferred(parameters = 1)
object PrescribedMedicationMemberStatus_ResponseAdapter :
    a_2<PrescribedMedicationMemberStatus> {
  /**
   * The incoming string is mapped with safeValueOf, and toJson writes rawValue, so both directions
   * use the raw string form.
   */
  override fun fromJson(reader: d, customScalarAdapters: r):
      PrescribedMedicationMemberStatus = PrescribedMedicationMemberStatus.safeValueOf(
      reader.nextString()!!)

  override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    `value`: PrescribedMedicationMemberStatus,
  ) {
    writer.B(value.rawValue)
  }
}
