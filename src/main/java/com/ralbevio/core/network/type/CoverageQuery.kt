package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * Query input for searching coverages
 **/
@StabilityInferred(parameters = 0)
data class CoverageQuery(
  val carrierMemberId: Optional<String?> = Optional.Absent,
  val city: Optional<String?> = Optional.Absent,
  val customerId: Optional<String?> = Optional.Absent,
  val dob: Optional<String?> = Optional.Absent,
  val employeeId: Optional<String?> = Optional.Absent,
  val firstName: Optional<String?> = Optional.Absent,
  val gender: Optional<String?> = Optional.Absent,
  val gruid: Optional<String?> = Optional.Absent,
  val lastName: Optional<String?> = Optional.Absent,
  val medicareBeneficiaryId: Optional<String?> = Optional.Absent,
  val pid: Optional<String?> = Optional.Absent,
  val ssLast4: Optional<String?> = Optional.Absent,
  val state: Optional<String?> = Optional.Absent,
  val streetAddress: Optional<String?> = Optional.Absent,
  val zip: Optional<String?> = Optional.Absent,
)
