/*
 * Serializes a CoordinatesInput into two numeric JSON fields for a GraphQL request, and has no
 * reading path.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CoordinatesInput

/**
 * Always writes latitude then longitude, both through DoubleAdapter, the same as Coordinates_InputAdapter.
 */
@StabilityInferred(parameters = 1)
public object CoordinatesInput_InputAdapter : Adapter<CoordinatesInput> {
  /**
   * Any call throws IllegalStateException, since an input type is only written.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CoordinatesInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes name/value pairs only, with no beginObject or endObject, so it must run inside an
   * object the caller has opened. Example: latitude 40.5 and longitude -73.25 give
   * "latitude":40.5,"longitude":-73.25.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CoordinatesInput,
  ) {
    writer.name("latitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
    writer.name("longitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
  }
}
