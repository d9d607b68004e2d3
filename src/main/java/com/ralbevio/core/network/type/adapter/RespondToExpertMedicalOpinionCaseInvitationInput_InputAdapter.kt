/*
 * Serializes a RespondToExpertMedicalOpinionCaseInvitationInput as a GraphQL input object and
 * throws on any attempt to read one. The two IDs and the response are always written, with the
 * response going through its own enum adapter. declineReason appears only when it is set.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.RespondToExpertMedicalOpinionCaseInvitationInput
import com.apollographql.apollo3.api.Optional

@StabilityInferred(parameters = 1)
public object RespondToExpertMedicalOpinionCaseInvitationInput_InputAdapter :
    Adapter<RespondToExpertMedicalOpinionCaseInvitationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RespondToExpertMedicalOpinionCaseInvitationInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RespondToExpertMedicalOpinionCaseInvitationInput) {
    writer.name("emoCaseID")
    StringAdapter.toJson(writer, customScalarAdapters, value.emoCaseID)
    writer.name("caseInvitationID")
    StringAdapter.toJson(writer, customScalarAdapters, value.caseInvitationID)
    writer.name("response")
    // response is written by ExpertMedicalOpinionCaseInvitationResponse_ResponseAdapter, so the
    // JSON value is that adapter's output rather than a plain string.
    ExpertMedicalOpinionCaseInvitationResponse_ResponseAdapter.toJson(writer, customScalarAdapters, value.response)
    // Absent omits declineReason, Present(null) writes an explicit JSON null, and Present("text")
    // writes the string.
    if (value.declineReason is Optional.Present) {
      writer.name("declineReason")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.declineReason)
    }
  }
}
