package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ClaimsAdvocacyDeliveryClosedReason
import l2.a_2
import l2.r

@StabilityInferred(parameters = 1)
public object ClaimsAdvocacyDeliveryClosedReason_ResponseAdapter : a_2<ClaimsAdvocacyDeliveryClosedReason> {
  /**
   * Decoding hands the raw string to safeValueOf, so how a value this enum does not list is
   * handled is decided there, not here.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r): ClaimsAdvocacyDeliveryClosedReason {
    val rawValue = reader.nextString()!!
    return ClaimsAdvocacyDeliveryClosedReason.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: ClaimsAdvocacyDeliveryClosedReason,
  ) {
    // Writes rawValue, the same string fromJson passes to safeValueOf, so both must agree for a
    // round trip.
    writer.B(value.rawValue)
  }
}
