/*
 * Serializes InsurancePlanTierEnum as a plain JSON string: fromJson hands the string to
 * safeValueOf, and toJson writes the constant's rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.InsurancePlanTierEnum

internal object InsurancePlanTierEnum_ResponseAdapter : Adapter<InsurancePlanTierEnum> {
  /**
   * nextString() must yield a non-null string, or the !! throws NullPointerException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InsurancePlanTierEnum = InsurancePlanTierEnum.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InsurancePlanTierEnum,
  ) {
    writer.value(value.rawValue)
  }
}
