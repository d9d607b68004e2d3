package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ClaimsAdvocacyDeliveryStatus
import l2.a_2
import l2.r

@StabilityInferred(parameters = 1)
public object ClaimsAdvocacyDeliveryStatus_ResponseAdapter :
    a_2<ClaimsAdvocacyDeliveryStatus> {
  /**
   * The raw string is converted by safeValueOf, and unknown statuses are handled there.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r): ClaimsAdvocacyDeliveryStatus {
    val rawValue = reader.nextString()!!
    return ClaimsAdvocacyDeliveryStatus.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: ClaimsAdvocacyDeliveryStatus,
  ) {
    // Emits rawValue. Reading it back depends on safeValueOf accepting this same string.
    writer.B(value.rawValue)
  }
}
