/*
 * Pairs a required userId with a TestPopulationInput; neither field has a default.
 */
package com.ralbevio.core.network.type

data class AddUserToPopulationInput(
  val userId: String,
  val population: TestPopulationInput
)
