/*
 * Converts the CareDeliveryGender enum to and from JSON: fromJson reads one string and resolves it
 * with safeValueOf, and toJson writes the rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CareDeliveryGender

public object CareDeliveryGender_ResponseAdapter : Adapter<CareDeliveryGender> {
  /**
   * The !! makes a null string from the reader fail with a NullPointerException instead of
   * reaching safeValueOf.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CareDeliveryGender = CareDeliveryGender.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CareDeliveryGender,
  ) {
    writer.value(value.rawValue)
  }
}
