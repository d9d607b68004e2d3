/*
 * Handles PlanYearContextEnum in JSON as one string: the read side resolves it with safeValueOf,
 * and the write side emits rawValue.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PlanYearContextEnum

@StabilityInferred(parameters = 1)
object PlanYearContextEnum_ResponseAdapter : Adapter<PlanYearContextEnum> {
  /**
   * The !! turns a null token into a NullPointerException, so nullable fields need nullable()
   * around this adapter.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlanYearContextEnum =
      PlanYearContextEnum.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlanYearContextEnum,
  ) {
    writer.value(value.rawValue)
  }
}
