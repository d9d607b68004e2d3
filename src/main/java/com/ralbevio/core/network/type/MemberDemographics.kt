/*
 * Groups a member's phone number, sex and CareDeliveryAddressInput address into one data-class
 * value.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class MemberDemographics(
  val phoneNumber: String,
  val sex: String,
  val address: CareDeliveryAddressInput
)
