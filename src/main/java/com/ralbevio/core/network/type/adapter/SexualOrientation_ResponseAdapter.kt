/*
 * Converts SexualOrientation values between raw JSON strings and the type; it is also the element
 * adapter for the orientations list written by SexualOrientationInfoInput_InputAdapter.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.SexualOrientation

public object SexualOrientation_ResponseAdapter : Adapter<SexualOrientation> {
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): SexualOrientation {
    // The !! makes a JSON null fail with a NullPointerException.
    val rawValue = reader.nextString()!!
    return SexualOrientation.safeValueOf(rawValue)
  }

  public override fun toJson(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, value: SexualOrientation) {
    writer.value(value.rawValue)
  }
}
