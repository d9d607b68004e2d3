/*
 * Input that answers a case invitation by case and invitation IDs; declineReason stays Absent, so
 * it is omitted, unless set.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class RespondToExpertMedicalOpinionCaseInvitationInput(
  val emoCaseID: String,
  val caseInvitationID: String,
  val response: ExpertMedicalOpinionCaseInvitationResponse,
  val declineReason: Optional<String?> = Optional.Absent,
)
