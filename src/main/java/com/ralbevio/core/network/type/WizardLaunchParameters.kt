package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so an instance can be built with no arguments at all.
 */
data class WizardLaunchParameters(
  val proto: Optional<WizardLaunchProtoParameters?> = Optional.Absent,
  val careFlowTask: Optional<WizardLaunchCareFlowTaskParameters?> = Optional.Absent,
  val selectedBenefit: Optional<WizardLaunchSelectedBenefitParameters?> = Optional.Absent,
  val serviceRequest: Optional<WizardLaunchServiceRequestParameters?> = Optional.Absent,
)
