/*
 * Converts ParticipationStatus to and from a JSON string. fromJson reads the next string token and
 * resolves it with safeValueOf, and toJson writes back the rawValue.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ParticipationStatus

@StabilityInferred(parameters = 1)
public object ParticipationStatus_ResponseAdapter : Adapter<ParticipationStatus> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParticipationStatus {
    // The !! throws a NullPointerException if nextString gives null, so a null status stops
    // parsing at this point.
    val rawValue = reader.nextString()!!
    return ParticipationStatus.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ParticipationStatus,
  ) {
    // Writes just the string, without a field name, for use inside an enclosing object or list.
    writer.value(value.rawValue)
  }
}
