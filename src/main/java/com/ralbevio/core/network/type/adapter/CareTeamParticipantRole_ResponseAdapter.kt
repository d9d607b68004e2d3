package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.CareTeamParticipantRole
import l2.a_2
import l2.r
import p2.d
import p2.e_2

object CareTeamParticipantRole_ResponseAdapter : a_2<CareTeamParticipantRole> {
  override fun fromJson(reader: d, customScalarAdapters: r):
      CareTeamParticipantRole {
    val rawValue = reader.nextString()
    // The value must arrive as a JSON string; a null string throws at the !! before safeValueOf.
    return CareTeamParticipantRole.safeValueOf(rawValue!!)
  }

  override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    value: CareTeamParticipantRole,
  ) {
    writer.B(value.rawValue)
  }
}
