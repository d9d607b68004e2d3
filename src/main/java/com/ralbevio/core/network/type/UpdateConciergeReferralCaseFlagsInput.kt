package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred

/**
 * A set of concierge referral flags to set on a case.
 *
 * @field serviceDeliveryId A lookup to a concierge referral.
 *
 * @field caseFlags The flags list to update a case with.
 */
@StabilityInferred(parameters = 0)
data class UpdateConciergeReferralCaseFlagsInput(
  val serviceDeliveryId: String,
  val caseFlags: List<ConciergeReferralFlag?>,
)
