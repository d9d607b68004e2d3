/*
 * Carries the two IDs needed to fetch intake answers, compared by value.
 */
package com.ralbevio.core.network.type

data class HUBGetIntakeAnswersInput(
  val serviceDeliveryID: String,
  val healthcareServiceID: String,
)
