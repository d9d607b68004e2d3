/*
 * Reads and writes CCHErrorCategory as a bare JSON string. fromJson passes the text to
 * safeValueOf, and toJson emits rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CCHErrorCategory

public object CCHErrorCategory_ResponseAdapter : Adapter<CCHErrorCategory> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CCHErrorCategory {
    // The !! throws a NullPointerException for a null reader result.
    val rawValue = reader.nextString()!!
    return CCHErrorCategory.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CCHErrorCategory,
  ) {
    writer.value(value.rawValue)
  }
}
