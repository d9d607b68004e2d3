package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PrescribedMedicationMemberStatus
import l2.a_2
import l2.r

@StabilityInferred(parameters = 1)
object PrescribedMedicationMemberStatus_ResponseAdapter :
    a_2<PrescribedMedicationMemberStatus> {
  /**
   * The incoming string is mapped with safeValueOf, and toJson writes rawValue, so both directions
   * use the raw string form.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      PrescribedMedicationMemberStatus = PrescribedMedicationMemberStatus.safeValueOf(
      reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: PrescribedMedicationMemberStatus,
  ) {
    writer.B(value.rawValue)
  }
}
