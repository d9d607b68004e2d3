package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Only dodUserUUID must be given. email falls back to Optional.Absent.
 */
data class GetPractitionerSalesforceUserIDByDODUserIDInput(
  val dodUserUUID: String,
  val email: Optional<String> = Optional.Absent
)
