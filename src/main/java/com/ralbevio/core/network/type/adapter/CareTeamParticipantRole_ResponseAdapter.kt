/*
 * Converts the CareTeamParticipantRole enum to and from its JSON string form. Reading maps the
 * string through safeValueOf, and writing emits the enum's rawValue.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CareTeamParticipantRole

object CareTeamParticipantRole_ResponseAdapter : Adapter<CareTeamParticipantRole> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CareTeamParticipantRole {
    val rawValue = reader.nextString()
    // The !! throws if the reader hands back null, so a role must arrive as a real string.
    return CareTeamParticipantRole.safeValueOf(rawValue!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CareTeamParticipantRole,
  ) {
    // Writes the bare value; the key has already been written by the caller.
    writer.value(value.rawValue)
  }
}
