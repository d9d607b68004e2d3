package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * auth0UserID, email, both names and the three dob ints must be passed. Dates get no range check
 * here, so day 31, month 2 is accepted.
 */
@StabilityInferred(parameters = 0)
data class AccountPIIParams(
  val auth0UserID: String,
  val email: String,
  val firstName: String,
  val lastName: String,
  val chosenFirstName: s0<String> = q0_2.a,
  val chosenLastName: s0<String> = q0_2.a,
  val dobDay: Int,
  val dobMonth: Int,
  val dobYear: Int,
  val phoneNumber: s0<String?> = q0_2.a,
  val address: s0<AddressInput?> = q0_2.a,
  val sexAtBirth: s0<String?> = q0_2.a,
  val pronouns: s0<PronounInfoInput?> = q0_2.a,
  val ssoID: s0<String?> = q0_2.a,
  val identityProviderID: s0<String?> = q0_2.a,
)
