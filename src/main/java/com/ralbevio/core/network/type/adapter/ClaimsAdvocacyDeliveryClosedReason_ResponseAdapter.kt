/*
 * Converts ClaimsAdvocacyDeliveryClosedReason values to and from their JSON string form, so one
 * object serves both for decoding responses and for encoding variables. Reading hands the string
 * to safeValueOf, and writing emits the value's rawValue.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ClaimsAdvocacyDeliveryClosedReason

@StabilityInferred(parameters = 1)
public object ClaimsAdvocacyDeliveryClosedReason_ResponseAdapter : Adapter<ClaimsAdvocacyDeliveryClosedReason> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClaimsAdvocacyDeliveryClosedReason {
    // A JSON null here makes the !! throw, so a null closed reason in a response fails decoding
    // instead of yielding null.
    val rawValue = reader.nextString()!!
    return ClaimsAdvocacyDeliveryClosedReason.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ClaimsAdvocacyDeliveryClosedReason,
  ) {
    writer.value(value.rawValue)
  }
}
