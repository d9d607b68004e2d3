package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ExpertMedicalOpinionCaseInvitationResponse

import l2.a_2
import l2.r

@StabilityInferred(parameters = 1)
public object ExpertMedicalOpinionCaseInvitationResponse_ResponseAdapter :
    a_2<ExpertMedicalOpinionCaseInvitationResponse> {
  /**
   * The string from nextString becomes an ExpertMedicalOpinionCaseInvitationResponse through
   * safeValueOf.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: r): ExpertMedicalOpinionCaseInvitationResponse =
      ExpertMedicalOpinionCaseInvitationResponse.safeValueOf(
          reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: ExpertMedicalOpinionCaseInvitationResponse,
  ) {
    // Written as rawValue, the string form of the enum.
    writer.B(value.rawValue)
  }
}
