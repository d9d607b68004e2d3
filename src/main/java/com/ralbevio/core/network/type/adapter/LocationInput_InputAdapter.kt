/*
 * Writes a LocationInput as up to four optional address keys, city, postalCode, region and
 * streetAddressLine1, in that order, and refuses to read one from JSON.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.LocationInput

public object LocationInput_InputAdapter : Adapter<LocationInput> {
  /**
   * Always throws, because inputs of this type are only sent.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocationInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LocationInput,
  ) {
    // Each key is written only for Optional.Present, so an input with every field absent writes
    // nothing and leaves the caller's object empty.
    if (value.city is Optional.Present) {
      writer.name("city")
      // present() unwraps the value, and a Present(null) city is written as JSON null rather than
      // skipped.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.city)
    }
    if (value.postalCode is Optional.Present) {
      writer.name("postalCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.postalCode)
    }
    if (value.region is Optional.Present) {
      writer.name("region")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.region)
    }
    if (value.streetAddressLine1 is Optional.Present) {
      writer.name("streetAddressLine1")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.streetAddressLine1)
    }
  }
}
