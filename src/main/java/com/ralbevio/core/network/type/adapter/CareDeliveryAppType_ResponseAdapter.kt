/*
 * Converts the CareDeliveryAppType enum to and from JSON: fromJson reads a single string and
 * passes it to safeValueOf, while toJson writes the enum's rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CareDeliveryAppType

public object CareDeliveryAppType_ResponseAdapter : Adapter<CareDeliveryAppType> {
  /**
   * The !! makes a null string from the reader fail with a NullPointerException rather than reach
   * safeValueOf.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CareDeliveryAppType = CareDeliveryAppType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CareDeliveryAppType,
  ) {
    writer.value(value.rawValue)
  }
}
