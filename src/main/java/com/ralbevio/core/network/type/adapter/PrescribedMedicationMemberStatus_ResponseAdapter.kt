/*
 * Maps PrescribedMedicationMemberStatus to and from a JSON string. fromJson reads one string token
 * and resolves it with safeValueOf, and toJson writes the value's rawValue back as a string.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PrescribedMedicationMemberStatus

@StabilityInferred(parameters = 1)
object PrescribedMedicationMemberStatus_ResponseAdapter :
    Adapter<PrescribedMedicationMemberStatus> {
  /**
   * A null string token makes the !! throw a NullPointerException, so safeValueOf only ever
   * receives a non-null string.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PrescribedMedicationMemberStatus = PrescribedMedicationMemberStatus.safeValueOf(
      reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PrescribedMedicationMemberStatus,
  ) {
    writer.value(value.rawValue)
  }
}
