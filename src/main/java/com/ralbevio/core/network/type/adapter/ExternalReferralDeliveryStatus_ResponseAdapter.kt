/*
 * Converts ExternalReferralDeliveryStatus enum values to and from JSON strings for Apollo.
 * fromJson reads one string and maps it through safeValueOf, and toJson writes the value's
 * rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ExternalReferralDeliveryStatus

public object ExternalReferralDeliveryStatus_ResponseAdapter : Adapter<ExternalReferralDeliveryStatus> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExternalReferralDeliveryStatus {
    // If nextString yields null, for example for a JSON null, the !! throws, so this adapter only
    // fits non-null fields.
    val `value` = reader.nextString()!!
    return ExternalReferralDeliveryStatus.safeValueOf(`value`)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExternalReferralDeliveryStatus,
  ) {
    // Only the bare string is written. The enclosing object adapter writes the field name first.
    writer.value(value.rawValue)
  }
}
