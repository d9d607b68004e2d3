/*
 * Holds member details as optional input; every field defaults to Optional.Absent, which leaves it
 * out, while Optional.Present(null) sends an explicit null.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

@StabilityInferred(parameters = 0)
data class TestMemberDetailsInput(
  val firstName: Optional<String?> = Optional.Absent,
  val lastName: Optional<String?> = Optional.Absent,
  val dateOfBirth: Optional<String?> = Optional.Absent,
  val email: Optional<String?> = Optional.Absent,
  val phone: Optional<String?> = Optional.Absent,
  val ss4: Optional<String?> = Optional.Absent,
  val ssn: Optional<String?> = Optional.Absent,
  val address: Optional<AddressInput?> = Optional.Absent,
  val populations: Optional<List<TestPopulationInput?>> = Optional.Absent,
)
