/*
 * Data class pairing a required id string with a required name string, neither nullable.
 */
package com.ralbevio.core.network.type

data class HealthcareServiceInput(
  val id: String,
  val name: String,
)
