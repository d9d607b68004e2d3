package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Only wizardId is required; every other field defaults to Optional.Absent, so callers pass just what they
 * set.
 */
data class WizardLaunch(
  val wizardId: String,
  val parametersType: Optional<WizardLaunchParametersType?> = Optional.Absent,
  val parameters: Optional<WizardLaunchParameters?> = Optional.Absent,
  val nextFlow: Optional<String?> = Optional.Absent,
  val analyticsAttributes: Optional<List<AnalyticsEventMetadataInput>?> = Optional.Absent,
)
