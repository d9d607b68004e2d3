/*
 * Converts MedicalTermTierEnum values to and from JSON strings. Reading passes the next string
 * token to safeValueOf, and writing emits the constant's rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.MedicalTermTierEnum

object MedicalTermTierEnum_ResponseAdapter : Adapter<MedicalTermTierEnum> {
  /**
   * A JSON null here makes the !! throw a NullPointerException before safeValueOf runs.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MedicalTermTierEnum = MedicalTermTierEnum.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MedicalTermTierEnum,
  ) {
    writer.value(value.rawValue)
  }
}
