/*
 * Writes a CoordinateInput's latitude and longitude as two JSON fields, always both and in that
 * order; reading throws.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CoordinateInput

@StabilityInferred(parameters = 1)
public object CoordinateInput_InputAdapter : Adapter<CoordinateInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CoordinateInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Neither field has a presence check, and no object is opened here, so the caller supplies the
   * enclosing braces.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CoordinateInput,
  ) {
    writer.name("latitude")
    // Uses AnyAdapter, whereas CoordinatesInput and Coordinates use DoubleAdapter for the same field names.
    // Keep them distinct.
    AnyAdapter.toJson(writer, customScalarAdapters, value.latitude)
    // As with latitude, AnyAdapter picks the JSON form from the value's runtime type: a Double
    // gives a number and a String gives a string.
    writer.name("longitude")
    AnyAdapter.toJson(writer, customScalarAdapters, value.longitude)
  }
}
