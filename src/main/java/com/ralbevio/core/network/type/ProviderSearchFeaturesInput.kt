package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * Only searchType lacks a default, so it is the one required argument.
 */
@StabilityInferred(parameters = 0)
data class ProviderSearchFeaturesInput(
  val insurancePlanId: s0<String> = q0_2,
  val location: s0<Coordinates> = q0_2,
  val medicalTermUids: s0<List<String?>> = q0_2,
  val patientId: s0<String> = q0_2,
  val planYearId: s0<String> = q0_2,
  val searchType: ProviderSearchTypeEnum
)
