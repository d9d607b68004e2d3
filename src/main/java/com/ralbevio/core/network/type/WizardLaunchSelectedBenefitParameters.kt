package com.ralbevio.core.network.type

import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * Fields default to absent, which differs from an explicit null that the types also allow.
 */
data class WizardLaunchSelectedBenefitParameters(
  val healthcareServiceID: OptionalInput<String?> = AbsentOptional,
  val behavioralHealthOnly: OptionalInput<Boolean?> = AbsentOptional,
)
