package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.ralbevio.core.network.type.ExpertMedicalOpinionCaseInvitationResponse

import l2.a_2
import l2.r

import p2.d
import p2.e_2

@StabilityInferred(parameters = 1)
public object ExpertMedicalOpinionCaseInvitationResponse_ResponseAdapter :
    a_2<ExpertMedicalOpinionCaseInvitationResponse> {
  /**
   * The string from nextString becomes an ExpertMedicalOpinionCaseInvitationResponse through
   * safeValueOf.
   */
  public override fun fromJson(reader: d, customScalarAdapters: r): ExpertMedicalOpinionCaseInvitationResponse =
      ExpertMedicalOpinionCaseInvitationResponse.safeValueOf(
          reader.nextString()!!)

  public override fun toJson(
    writer: e_2,
    customScalarAdapters: r,
    `value`: ExpertMedicalOpinionCaseInvitationResponse,
  ) {
    // Written as rawValue, the string form of the enum.
    writer.B(value.rawValue)
  }
}
