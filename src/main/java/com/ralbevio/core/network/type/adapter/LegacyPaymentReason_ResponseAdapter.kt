/*
 * Writes LegacyPaymentReason as its rawValue string and parses incoming strings through
 * safeValueOf, with no shared state and no required call order.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.LegacyPaymentReason

public object LegacyPaymentReason_ResponseAdapter : Adapter<LegacyPaymentReason> {
  /**
   * nextString() must return a value here; a JSON null throws at the !! assertion.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LegacyPaymentReason = LegacyPaymentReason.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LegacyPaymentReason,
  ) {
    writer.value(value.rawValue)
  }
}
