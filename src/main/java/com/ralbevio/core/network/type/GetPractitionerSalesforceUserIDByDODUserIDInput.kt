package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Only dodUserUUID must be given. email falls back to q0_2.a.
 */
data class GetPractitionerSalesforceUserIDByDODUserIDInput(
  val dodUserUUID: String,
  val email: s0<String> = q0_2.a
)
