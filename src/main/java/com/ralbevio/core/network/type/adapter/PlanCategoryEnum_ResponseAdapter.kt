/*
 * Maps PlanCategoryEnum between JSON and Kotlin. fromJson passes the string token to
 * PlanCategoryEnum.safeValueOf, and toJson writes rawValue.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.PlanCategoryEnum

@StabilityInferred(parameters = 1)
object PlanCategoryEnum_ResponseAdapter : Adapter<PlanCategoryEnum> {
  /**
   * Throws NullPointerException on JSON null; nullable fields need nullable() around it.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlanCategoryEnum =
      PlanCategoryEnum.safeValueOf(reader.nextString()!!)

  /**
   * Writes a bare string with no name, so it fits a position where the field name is already
   * written or an array element is expected.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlanCategoryEnum,
  ) {
    writer.value(value.rawValue)
  }
}
