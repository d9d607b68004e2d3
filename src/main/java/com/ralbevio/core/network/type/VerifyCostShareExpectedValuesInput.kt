package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * Every field defaults to AbsentOptional, so a no-argument instance sets none of the five values.
 */
@StabilityInferred(parameters = 0)
data class VerifyCostShareExpectedValuesInput(
  val copay: OptionalInput<Any?> = AbsentOptional,
  val coinsurance: OptionalInput<Any?> = AbsentOptional,
  val oopm: OptionalInput<Any?> = AbsentOptional,
  val deductible: OptionalInput<Any?> = AbsentOptional,
  val memberCost: OptionalInput<Any?> = AbsentOptional
)
