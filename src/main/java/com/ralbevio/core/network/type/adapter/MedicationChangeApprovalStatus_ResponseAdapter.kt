/*
 * Converts MedicationChangeApprovalStatus values between the enum and their JSON string form. It
 * reads the next string token through safeValueOf and writes the constant's rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.MedicationChangeApprovalStatus

object MedicationChangeApprovalStatus_ResponseAdapter :
    Adapter<MedicationChangeApprovalStatus> {
  /**
   * If the token is a JSON null, the !! throws a NullPointerException instead of returning a
   * value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MedicationChangeApprovalStatus = MedicationChangeApprovalStatus.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MedicationChangeApprovalStatus,
  ) {
    writer.value(value.rawValue)
  }
}
