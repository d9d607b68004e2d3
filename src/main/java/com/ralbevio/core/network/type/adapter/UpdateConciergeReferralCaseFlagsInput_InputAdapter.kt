package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.UpdateConciergeReferralCaseFlagsInput
import l2.c_2

object UpdateConciergeReferralCaseFlagsInput_InputAdapter:
    Adapter<UpdateConciergeReferralCaseFlagsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateConciergeReferralCaseFlagsInput {
    // fromJson always throws; this adapter only serializes.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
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
