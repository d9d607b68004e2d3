package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Every field defaults to q0_2, so an instance can be built with no arguments at all.
 */
data class WizardLaunchParameters(
  val proto: s0<WizardLaunchProtoParameters?> = q0_2,
  val careFlowTask: s0<WizardLaunchCareFlowTaskParameters?> = q0_2,
  val selectedBenefit: s0<WizardLaunchSelectedBenefitParameters?> = q0_2,
  val serviceRequest: s0<WizardLaunchServiceRequestParameters?> = q0_2,
)
