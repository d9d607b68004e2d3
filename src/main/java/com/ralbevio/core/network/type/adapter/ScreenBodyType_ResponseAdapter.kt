/*
 * Converts ScreenBodyType to and from a JSON string, reading through safeValueOf and writing the
 * value's rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ScreenBodyType

object ScreenBodyType_ResponseAdapter : Adapter<ScreenBodyType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenBodyType {
    val rawValue = reader.nextString()!!
    return ScreenBodyType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ScreenBodyType,
  ) {
    // Only rawValue is written, so the JSON holds rawValue's text whatever the Kotlin constant is
    // named.
    writer.value(value.rawValue)
  }
}
