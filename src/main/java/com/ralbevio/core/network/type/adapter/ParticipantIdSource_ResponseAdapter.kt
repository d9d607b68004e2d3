/*
 * Converts a ParticipantIdSource to and from its JSON string form. fromJson reads one string token
 * and resolves it with safeValueOf, and toJson writes the value's rawValue back as a bare string.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ParticipantIdSource

@StabilityInferred(parameters = 1)
public object ParticipantIdSource_ResponseAdapter : Adapter<ParticipantIdSource> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParticipantIdSource {
    // If nextString returns null, the !! throws a NullPointerException, so a null here fails the
    // whole parse instead of producing a value.
    val rawValue = reader.nextString()!!
    return ParticipantIdSource.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ParticipantIdSource,
  ) {
    // Writes only a value and no key; whatever adapter encloses this call has already written the
    // field name or list position.
    writer.value(value.rawValue)
  }
}
