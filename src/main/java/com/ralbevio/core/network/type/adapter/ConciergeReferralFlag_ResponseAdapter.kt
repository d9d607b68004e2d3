/*
 * Converts ConciergeReferralFlag between a JSON string and the enum. Incoming strings go through
 * ConciergeReferralFlag.safeValueOf, and outgoing values are written as rawValue.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ConciergeReferralFlag

@StabilityInferred(parameters = 1)
object ConciergeReferralFlag_ResponseAdapter : Adapter<ConciergeReferralFlag> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConciergeReferralFlag {
    // nextString() returns null for a JSON null, and the !! turns that into a
    // NullPointerException, so the adapter handles only non-null flags.
    val rawValue = reader.nextString()!!
    return ConciergeReferralFlag.safeValueOf(rawValue)
  }

  /**
   * Emits just the string value, and any key is written by the caller.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConciergeReferralFlag) {
    writer.value(value.rawValue)
  }
}
