/*
 * Input record of personal account details: ID, email, legal names and a birth date split into
 * three unchecked Ints are required. Every other field defaults to Optional.Absent so Apollo omits
 * it. Chosen names wrap non-null Strings, so they can be left out but never sent as an explicit
 * null.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

@StabilityInferred(parameters = 0)
data class AccountPIIParams(
  val auth0UserID: String,
  val email: String,
  val firstName: String,
  val lastName: String,
  val chosenFirstName: Optional<String> = Optional.Absent,
  val chosenLastName: Optional<String> = Optional.Absent,
  val dobDay: Int,
  val dobMonth: Int,
  val dobYear: Int,
  val phoneNumber: Optional<String?> = Optional.Absent,
  val address: Optional<AddressInput?> = Optional.Absent,
  val sexAtBirth: Optional<String?> = Optional.Absent,
  val pronouns: Optional<PronounInfoInput?> = Optional.Absent,
  val ssoID: Optional<String?> = Optional.Absent,
  val identityProviderID: Optional<String?> = Optional.Absent,
)
