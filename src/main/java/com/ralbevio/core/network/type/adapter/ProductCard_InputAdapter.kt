/*
 * Writes a ProductCard into an open JSON object. slug is always written, while userId appears only
 * when it is Optional.Present. Decoding throws IllegalStateException.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.ProductCard
import com.apollographql.apollo3.api.Optional.Present

object ProductCard_InputAdapter : Adapter<ProductCard> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductCard = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProductCard,
  ) {
    writer.name("slug")
    StringAdapter.toJson(writer, customScalarAdapters, value.slug)
    // Example: userId = Optional.Absent leaves only the slug key. Optional.Present(null) adds
    // "userId": null, which differs from leaving the key out.
    if (value.userId is Present<*>) {
      writer.name("userId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.userId as Optional.Present<String?>)
    }
  }
}
