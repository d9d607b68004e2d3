/*
 * Requires emoCaseID, while expertPractitionerIDList stays Absent and is not sent unless it is
 * provided.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class CreateExpertMedicalOpinionCaseInvitationsInput(
  val emoCaseID: String,
  val expertPractitionerIDList: Optional<List<String>?> = Optional.Absent,
)
