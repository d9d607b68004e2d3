package com.ralbevio.core.network.type

/**
 * Input struct for a referral request.
 */
data class ReferralRequestInput(
  val accountId: String,
  val requester: String,
  /**
   * Healthcare service being requested.
   */
  val serviceRequested: HealthcareServiceInput,
)
