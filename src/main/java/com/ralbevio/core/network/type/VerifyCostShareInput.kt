/*
 * Requires account and benefit contract ids; expected values default to Optional.Absent, which
 * differs from passing an explicit null.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

@StabilityInferred(parameters = 0)
data class VerifyCostShareInput(
  val accountId: String,
  val benefitContractId: String,
  val expectedValues: Optional<VerifyCostShareExpectedValuesInput?> = Optional.Absent
)
