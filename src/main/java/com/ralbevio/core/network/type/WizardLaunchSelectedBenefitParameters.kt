/*
 * Holds the selected-benefit launch parameters, and every field defaults to Optional.Absent, which
 * means the field is omitted rather than sent as null.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class WizardLaunchSelectedBenefitParameters(
  val healthcareServiceID: Optional<String?> = Optional.Absent,
  val behavioralHealthOnly: Optional<Boolean?> = Optional.Absent,
)
