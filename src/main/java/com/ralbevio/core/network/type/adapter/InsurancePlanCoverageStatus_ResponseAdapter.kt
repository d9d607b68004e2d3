/*
 * Converts InsurancePlanCoverageStatus between its enum form and a bare JSON string, with no
 * object or array around it; reading goes through safeValueOf and writing emits rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.InsurancePlanCoverageStatus

internal object InsurancePlanCoverageStatus_ResponseAdapter : Adapter<InsurancePlanCoverageStatus>
    {
  /**
   * If nextString() yields null, the !! throws NullPointerException before safeValueOf is reached.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InsurancePlanCoverageStatus = InsurancePlanCoverageStatus.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InsurancePlanCoverageStatus,
  ) {
    // Only the raw string is written; the caller writes the field name before it.
    writer.value(value.rawValue)
  }
}
