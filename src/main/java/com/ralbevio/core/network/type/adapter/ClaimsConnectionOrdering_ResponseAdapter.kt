/*
 * Maps ClaimsConnectionOrdering to and from a JSON string.
 * ClaimsAdvocacyDeliveryOrdering_InputAdapter also reuses this object, wrapped in nullable(), to
 * write its lastUpdatedAt field.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ClaimsConnectionOrdering

@StabilityInferred(parameters = 1)
public object ClaimsConnectionOrdering_ResponseAdapter : Adapter<ClaimsConnectionOrdering> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClaimsConnectionOrdering {
    val rawValue = reader.nextString()!!
    return ClaimsConnectionOrdering.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ClaimsConnectionOrdering,
  ) {
    // The string written is rawValue, the same form that fromJson passes to safeValueOf when
    // reading.
    writer.value(value.rawValue)
  }
}
