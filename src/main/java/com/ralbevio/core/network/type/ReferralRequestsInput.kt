package com.ralbevio.core.network.type

/**
 * Input struct for creating referral requests.
 */
data class ReferralRequestsInput(
  val accountId: String,
  val requester: String,
  /**
   * Healthcare services being requested.
   */
  val servicesRequested: List<HealthcareServiceInput>,
)
