package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * Every field defaults to AbsentOptional, so a no-argument instance sets none of the five values.
 */
@StabilityInferred(parameters = 0)
data class VerifyCostShareExpectedValuesInput(
  val copay: OptionalInput<MoneyInput?> = AbsentOptional,
  val coinsurance: OptionalInput<Double?> = AbsentOptional,
  val oopm: OptionalInput<MoneyInput?> = AbsentOptional,
  val deductible: OptionalInput<MoneyInput?> = AbsentOptional,
  val memberCost: OptionalInput<MoneyInput?> = AbsentOptional
)
