/*
 * Reads and writes ParticipantType as a plain JSON string. The next string token is resolved
 * through safeValueOf, and on output the value's rawValue is written.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ParticipantType

@StabilityInferred(parameters = 1)
public object ParticipantType_ResponseAdapter : Adapter<ParticipantType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParticipantType {
    // A null from nextString makes the !! throw a NullPointerException before safeValueOf is ever
    // called.
    val rawValue = reader.nextString()!!
    return ParticipantType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ParticipantType,
  ) {
    // Only the string is written here; the caller is responsible for the key.
    writer.value(value.rawValue)
  }
}
