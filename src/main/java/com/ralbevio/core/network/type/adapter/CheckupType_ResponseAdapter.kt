/*
 * Converts the CheckupType enum to and from its JSON string form: reading maps the string through
 * safeValueOf, and writing emits the value's rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CheckupType

public object CheckupType_ResponseAdapter : Adapter<CheckupType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CheckupType {
    // nextString is typed as nullable; the !! turns a null result into an exception instead of
    // passing null on.
    val rawValue = reader.nextString()!!
    return CheckupType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CheckupType,
  ) {
    writer.value(value.rawValue)
  }
}
