package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Only providerUid has no default, so every call must pass it.
 */
public data class NetworkStatusInput(
  val patientPostalCode: s0<String?> = q0_2,
  val patientRegion: s0<String?> = q0_2,
  val planYearContext: s0<PlanYearContextEnum?> = q0_2,
  val providerUid: String,
)
