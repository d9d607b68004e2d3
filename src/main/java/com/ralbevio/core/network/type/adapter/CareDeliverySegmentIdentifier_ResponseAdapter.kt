/*
 * Converts the CareDeliverySegmentIdentifier enum to and from JSON: fromJson resolves one string
 * with safeValueOf, and toJson writes the rawValue. The segments pricing input uses it for its
 * identifier field.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CareDeliverySegmentIdentifier

public object CareDeliverySegmentIdentifier_ResponseAdapter :
    Adapter<CareDeliverySegmentIdentifier> {
  /**
   * The !! makes a null string from the reader throw a NullPointerException instead of reaching
   * safeValueOf.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CareDeliverySegmentIdentifier = CareDeliverySegmentIdentifier.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CareDeliverySegmentIdentifier,
  ) {
    writer.value(value.rawValue)
  }
}
