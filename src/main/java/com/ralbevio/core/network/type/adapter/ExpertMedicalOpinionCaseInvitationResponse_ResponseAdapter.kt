/*
 * Reads and writes ExpertMedicalOpinionCaseInvitationResponse as one JSON string per value, and
 * the object keeps no state between calls. fromJson hands the string to safeValueOf after the !!
 * check, which throws if nextString yields null.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.ExpertMedicalOpinionCaseInvitationResponse

@StabilityInferred(parameters = 1)
public object ExpertMedicalOpinionCaseInvitationResponse_ResponseAdapter :
    Adapter<ExpertMedicalOpinionCaseInvitationResponse> {
  /**
   * The string from nextString becomes an ExpertMedicalOpinionCaseInvitationResponse through
   * safeValueOf.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExpertMedicalOpinionCaseInvitationResponse =
      ExpertMedicalOpinionCaseInvitationResponse.safeValueOf(
          reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExpertMedicalOpinionCaseInvitationResponse,
  ) {
    // Only rawValue is written, with no key or object braces, which the caller supplies.
    writer.value(value.rawValue)
  }
}
