/*
 * Writes location screen data as optional latitude and longitude doubles followed by a required
 * skip flag, and refuses to parse it.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.LocationScreenData

public object LocationScreenData_InputAdapter : Adapter<LocationScreenData> {
  /**
   * Always throws, because the type is only sent in requests.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocationScreenData =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LocationScreenData,
  ) {
    if (value.latitude is Optional.Present) {
      writer.name("latitude")
      // Present(0.0) still writes "latitude": 0.0, since only presence is checked. The two
      // coordinates are tested separately, so one may be sent without the other.
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters,
          value.latitude)
    }
    if (value.longitude is Optional.Present) {
      writer.name("longitude")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters,
          value.longitude)
    }
    // skip is not Optional, so its key is always written, even when both coordinates are absent.
    writer.name("skip")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.skip)
  }
}
