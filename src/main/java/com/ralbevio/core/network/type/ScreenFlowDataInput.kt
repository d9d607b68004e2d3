/*
 * Carries a service delivery ID and a task ID as an input value.
 */
package com.ralbevio.core.network.type

data class ScreenFlowDataInput(
  val serviceDeliveryID: String,
  val taskID: String,
)
