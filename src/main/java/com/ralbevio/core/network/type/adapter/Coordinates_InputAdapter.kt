/*
 * Writes a Coordinates value as latitude and longitude numbers in a JSON request body; reading is
 * not supported.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.Coordinates

/**
 * Serialized exactly like CoordinatesInput: both fields are always written through DoubleAdapter.
 */
@StabilityInferred(parameters = 1)
public object Coordinates_InputAdapter : Adapter<Coordinates> {
  /**
   * Throws IllegalStateException on every call, because this type appears only as input.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Coordinates {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * DoubleAdapter takes a non-null Double, so there is no null or absent case. Both keys appear
   * every time, inside an object the caller has already begun.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Coordinates,
  ) {
    writer.name("latitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
    writer.name("longitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
  }
}
