/*
 * Converts UpdateCallStateErrorCode between its enum form and a JSON string. fromJson maps the
 * string read through safeValueOf, and toJson writes the enum's rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.UpdateCallStateErrorCode

public object UpdateCallStateErrorCode_ResponseAdapter :
    Adapter<UpdateCallStateErrorCode> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateCallStateErrorCode {
    // The !! throws if nextString returns null, so a JSON null fails here rather than reaching
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return UpdateCallStateErrorCode.safeValueOf(rawValue)

  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateCallStateErrorCode
  ) {
    writer.value(value.rawValue)
  }
}
