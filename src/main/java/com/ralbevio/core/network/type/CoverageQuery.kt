package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * Query input for searching coverages
 **/
@StabilityInferred(parameters = 0)
data class CoverageQuery(
  val carrierMemberId: OptionalInput<String?> = AbsentOptional,
  val city: OptionalInput<String?> = AbsentOptional,
  val customerId: OptionalInput<String?> = AbsentOptional,
  val dob: OptionalInput<String?> = AbsentOptional,
  val employeeId: OptionalInput<String?> = AbsentOptional,
  val firstName: OptionalInput<String?> = AbsentOptional,
  val gender: OptionalInput<String?> = AbsentOptional,
  val gruid: OptionalInput<String?> = AbsentOptional,
  val lastName: OptionalInput<String?> = AbsentOptional,
  val medicareBeneficiaryId: OptionalInput<String?> = AbsentOptional,
  val pid: OptionalInput<String?> = AbsentOptional,
  val ssLast4: OptionalInput<String?> = AbsentOptional,
  val state: OptionalInput<String?> = AbsentOptional,
  val streetAddress: OptionalInput<String?> = AbsentOptional,
  val zip: OptionalInput<String?> = AbsentOptional,
)
