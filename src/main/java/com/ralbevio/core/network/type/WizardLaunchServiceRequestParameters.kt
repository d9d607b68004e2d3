package com.ralbevio.core.network.type

import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * Each field defaults to absent, so it is told apart from a present null value.
 */
data class WizardLaunchServiceRequestParameters(
  val patientID: OptionalInput<String?> = AbsentOptional,
  val healthcareServiceID: OptionalInput<String?> = AbsentOptional,
  val serviceType: OptionalInput<WizardLaunchServiceType?> = AbsentOptional,
  val practitionerID: OptionalInput<String?> = AbsentOptional,
)
