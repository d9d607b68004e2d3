package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.InsurancePlanCoverageStatus
import l2.Adapter
import l2.CustomScalarAdapters
import p2.JsonReader
import p2.JsonWriter

internal object InsurancePlanCoverageStatus_ResponseAdapter : Adapter<InsurancePlanCoverageStatus>
    {
  /**
   * Reads one string and maps it through safeValueOf; a JSON null fails at the !! with
   * NullPointerException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InsurancePlanCoverageStatus = InsurancePlanCoverageStatus.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InsurancePlanCoverageStatus,
  ) {
    // Writes rawValue, the same string form fromJson reads.
    writer.value(value.rawValue)
  }
}
