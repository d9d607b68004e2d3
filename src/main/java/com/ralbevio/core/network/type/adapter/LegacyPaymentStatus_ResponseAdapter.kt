/*
 * Handles LegacyPaymentStatus in GraphQL responses: one string token comes in and is mapped by
 * safeValueOf, and rawValue goes out, so both directions use the same string form.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.LegacyPaymentStatus

public object LegacyPaymentStatus_ResponseAdapter : Adapter<LegacyPaymentStatus> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LegacyPaymentStatus = LegacyPaymentStatus.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LegacyPaymentStatus,
  ) {
    // Writes only the rawValue string, which matches what fromJson reads.
    writer.value(value.rawValue)
  }
}
