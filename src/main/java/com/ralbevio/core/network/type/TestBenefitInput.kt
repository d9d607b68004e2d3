/*
 * Both fields are required strings with no defaults, so callers must always pass them.
 */
package com.ralbevio.core.network.type

data class TestBenefitInput(
  val name: kotlin.String,
  val healthcareServiceId: kotlin.String,
)
