package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.CareTeamParticipantRole
import l2.a_2
import l2.r

object CareTeamParticipantRole_ResponseAdapter : a_2<CareTeamParticipantRole> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      CareTeamParticipantRole {
    val rawValue = reader.nextString()
    // The value must arrive as a JSON string; a null string throws at the !! before safeValueOf.
    return CareTeamParticipantRole.safeValueOf(rawValue!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    value: CareTeamParticipantRole,
  ) {
    writer.B(value.rawValue)
  }
}
