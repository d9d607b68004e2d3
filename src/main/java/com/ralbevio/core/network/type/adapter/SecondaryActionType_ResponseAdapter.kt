/*
 * Converts SecondaryActionType to and from JSON: fromJson reads a string and resolves it through
 * safeValueOf, and toJson writes the rawValue string.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.SecondaryActionType

public object SecondaryActionType_ResponseAdapter : Adapter<SecondaryActionType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SecondaryActionType {
    // A null string from the reader fails at the !! with a NullPointerException, so safeValueOf
    // only ever receives a non-null value.
    val rawValue = reader.nextString()!!
    return SecondaryActionType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SecondaryActionType,
  ) {
    writer.value(value.rawValue)
  }
}
