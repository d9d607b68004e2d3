package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so a no-argument instance sets none of the five values.
 */
@StabilityInferred(parameters = 0)
data class VerifyCostShareExpectedValuesInput(
  val copay: Optional<MoneyInput?> = Optional.Absent,
  val coinsurance: Optional<Double?> = Optional.Absent,
  val oopm: Optional<MoneyInput?> = Optional.Absent,
  val deductible: Optional<MoneyInput?> = Optional.Absent,
  val memberCost: Optional<MoneyInput?> = Optional.Absent
)
