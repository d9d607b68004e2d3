/*
 * Writes a CareDeliveryHoldLocation as its two coordinate fields and refuses to read one. Both
 * latitude and longitude are always written as doubles. No braces are added, so the caller must
 * wrap the output, as the hold input does with obj().
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CareDeliveryHoldLocation

public object CareDeliveryHoldLocation_InputAdapter : Adapter<CareDeliveryHoldLocation> {
  /**
   * Always throws; this adapter only serializes request values.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CareDeliveryHoldLocation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CareDeliveryHoldLocation,
  ) {
    // Neither coordinate is optional, so both keys appear in every written location.
    writer.name("latitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
    writer.name("longitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
  }
}
