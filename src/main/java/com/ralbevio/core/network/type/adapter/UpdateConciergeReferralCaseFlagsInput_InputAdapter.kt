/*
 * Serializes an UpdateConciergeReferralCaseFlagsInput for a request and refuses to parse one. Both
 * fields are required, so toJson writes serviceDeliveryId and then caseFlags with no presence
 * checks, into an object that the caller has already opened.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.ralbevio.core.network.type.ConciergeReferralFlag
import com.ralbevio.core.network.type.UpdateConciergeReferralCaseFlagsInput

object UpdateConciergeReferralCaseFlagsInput_InputAdapter:
    Adapter<UpdateConciergeReferralCaseFlagsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateConciergeReferralCaseFlagsInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateConciergeReferralCaseFlagsInput,
  ) {
    writer.name("serviceDeliveryId")
    StringAdapter.toJson(writer, customScalarAdapters, value.serviceDeliveryId)
    // There is no Optional.Present check here, so caseFlags is always written. It uses
    // ConciergeReferralFlag_ResponseAdapter through list().
    writer.name("caseFlags")
    // list() emits a JSON array with one element per flag, in list order, each written by
    // ConciergeReferralFlag_ResponseAdapter; an empty list is sent as [].
    ConciergeReferralFlag_ResponseAdapter.list().toJson(writer, customScalarAdapters,
        value.caseFlags as List<ConciergeReferralFlag>)
  }
}
