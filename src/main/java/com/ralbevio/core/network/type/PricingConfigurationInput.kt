/*
 * Bundles four pricing parameters; none has a default, so each must be supplied.
 */
package com.ralbevio.core.network.type

data class PricingConfigurationInput(
  val accountId: String,
  val benefitContractId: String,
  val inquiryType: InquiryTypeInput,
  val behaviorVersion: PricingBehaviorVersionInput,
)
