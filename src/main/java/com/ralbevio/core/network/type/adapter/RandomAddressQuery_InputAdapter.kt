/*
 * Writes a RandomAddressQuery input object whose only field is an optional country string;
 * fromJson refuses to read and throws IllegalStateException.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.RandomAddressQuery

public object RandomAddressQuery_InputAdapter : Adapter<RandomAddressQuery> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RandomAddressQuery
  ) {
    // country is the only field, so when it is not an Optional.Present the written object has no keys at all.
    if (value.country is Optional.Present) {
      writer.name("country")
      // present() unwraps the Optional and NullableStringAdapter writes the contents, so
      // Present(null) produces "country": null, which differs from leaving the key out, while a
      // Present holding a string produces that string.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.country)
    }
  }

  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): RandomAddressQuery = throw IllegalStateException("Input type used in output position")
}
