package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.UrgentCareType

@StabilityInferred(parameters = 1)
object UrgentCareType_ResponseAdapter : Adapter<UrgentCareType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UrgentCareType {
    // A JSON null fails the !!, so nullable fields wrap this adapter in nullable().
    // safeValueOf maps the raw string.
    val rawValue = reader.nextString()!!
    return UrgentCareType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UrgentCareType,
  ) {
    writer.value(value.rawValue)
  }
}
