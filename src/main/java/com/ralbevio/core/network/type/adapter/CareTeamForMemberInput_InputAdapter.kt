package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.CareTeamForMemberInput
import l2.a_2
import l2.c_2
import l2.r
import p2.d
import p2.e_2

object CareTeamForMemberInput_InputAdapter : a_2<CareTeamForMemberInput> {
  override fun fromJson(reader: d, customScalarAdapters: r): CareTeamForMemberInput {
    // Input types only travel outward; reading one back is always an error.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    value: CareTeamForMemberInput,
  ) {
    // accountId is written unconditionally, so the key is present in every serialized object.
    writer.a0("accountId")
    c_2.a.toJson(writer, customScalarAdapters, value.accountId)
  }
}
