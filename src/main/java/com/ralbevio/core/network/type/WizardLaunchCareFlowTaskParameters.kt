/*
 * Pairs a required serviceDeliveryId with a taskId; neither may be null.
 */
package com.ralbevio.core.network.type

data class WizardLaunchCareFlowTaskParameters(
  val serviceDeliveryId: String,
  val taskId: String,
)
