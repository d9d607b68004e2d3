/*
 * Maps ParticipantRequired to and from a JSON string. Reading takes the next string token and
 * hands it to safeValueOf, and writing emits the value's rawValue.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ParticipantRequired

@StabilityInferred(parameters = 1)
public object ParticipantRequired_ResponseAdapter : Adapter<ParticipantRequired> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParticipantRequired {
    // The !! turns a null result from nextString into a NullPointerException, so no
    // ParticipantRequired is ever built from null.
    val rawValue = reader.nextString()!!
    return ParticipantRequired.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ParticipantRequired,
  ) {
    // Emits a bare value; the field name comes from whichever adapter is writing the enclosing
    // object or list.
    writer.value(value.rawValue)
  }
}
