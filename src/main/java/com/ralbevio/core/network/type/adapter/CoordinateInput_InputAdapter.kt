package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CoordinateInput
import l2.c_2

/**
 * Latitude and longitude are always written, with no presence check.
 */
@StabilityInferred(parameters = 1)
public object CoordinateInput_InputAdapter : Adapter<CoordinateInput> {
  /**
   * This type is only sent, so reading it always throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CoordinateInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CoordinateInput,
  ) {
    writer.a0("latitude")
    // Uses c_2.g, whereas CoordinatesInput and Coordinates use c_2.c for the same field names.
    // Keep them distinct.
    c_2.g.toJson(writer, customScalarAdapters, value.latitude)
    writer.a0("longitude")
    c_2.g.toJson(writer, customScalarAdapters, value.longitude)
  }
}
