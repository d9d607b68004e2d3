package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Only wizardId is required; every other field defaults to q0_2, so callers pass just what they
 * set.
 */
data class WizardLaunch(
  val wizardId: String,
  val parametersType: s0<WizardLaunchParametersType?> = q0_2,
  val parameters: s0<WizardLaunchParameters?> = q0_2,
  val nextFlow: s0<String?> = q0_2,
  val analyticsAttributes: s0<List<AnalyticsEventMetadataInput>?> = q0_2,
)
