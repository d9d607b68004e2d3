/*
 * Converts UsageDashboardTypeEnum values to and from their JSON string form. fromJson reads a
 * string token and resolves it through safeValueOf, and toJson writes the constant's rawValue back
 * out.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.UsageDashboardTypeEnum

@StabilityInferred(parameters = 1)
object UsageDashboardTypeEnum_ResponseAdapter : Adapter<UsageDashboardTypeEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UsageDashboardTypeEnum {
    // nextString yields null for a JSON null and the !! then throws, so an optional dashboard type
    // must wrap this adapter in nullable().
    val rawValue = reader.nextString()!!
    return UsageDashboardTypeEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UsageDashboardTypeEnum,
  ) {
    writer.value(value.rawValue)
  }
}
