package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.UpdateConciergeReferralCaseFlagsInput
import l2.a_2
import l2.c_2
import l2.r

object UpdateConciergeReferralCaseFlagsInput_InputAdapter:
    a_2<UpdateConciergeReferralCaseFlagsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: r):
      UpdateConciergeReferralCaseFlagsInput {
    // fromJson always throws; this adapter only serializes.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: r,
    `value`: UpdateConciergeReferralCaseFlagsInput,
  ) {
    writer.a0("serviceDeliveryId")
    c_2.a.toJson(writer, customScalarAdapters, value.serviceDeliveryId)
    // There is no r0_2 check here, so caseFlags is always written. It uses
    // ConciergeReferralFlag_ResponseAdapter through c_2.a.
    writer.a0("caseFlags")
    c_2.a(ConciergeReferralFlag_ResponseAdapter).b(writer, customScalarAdapters,
        value.caseFlags)
  }
}
