/*
 * Maps ButtonAction to and from a plain JSON string. fromJson resolves the text through
 * safeValueOf, and toJson writes rawValue back out.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ButtonAction

public object ButtonAction_ResponseAdapter : Adapter<ButtonAction> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ButtonAction {
    // A null string from the reader fails at the !! with a NullPointerException.
    val rawValue = reader.nextString()!!
    return ButtonAction.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ButtonAction,
  ) {
    writer.value(value.rawValue)
  }
}
