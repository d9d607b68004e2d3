package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.InsurancePlanTierEnum
import l2.Adapter
import l2.CustomScalarAdapters
import p2.JsonReader
import p2.JsonWriter

internal object InsurancePlanTierEnum_ResponseAdapter : Adapter<InsurancePlanTierEnum> {
  /**
   * Non-null strings are passed to safeValueOf; a JSON null throws NullPointerException at the !!.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InsurancePlanTierEnum = InsurancePlanTierEnum.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InsurancePlanTierEnum,
  ) {
    // Writes rawValue, which fromJson accepts back.
    writer.value(value.rawValue)
  }
}
