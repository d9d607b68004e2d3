/*
 * Immutable input of three required values: two string IDs and a HUBTaskDefinitionID.
 */
package com.ralbevio.core.network.type

data class CompleteCareflowHUBTaskInput(
  val serviceDeliveryID: String,
  val TaskDefinitionID: HUBTaskDefinitionID,
  val hubUserID: String,
)
