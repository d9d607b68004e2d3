package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * All four fields default to q0_2, so any subset may be passed.
 */
data class ListInsurancePlansInput(
  val populationId: s0<String?> = q0_2,
  val insurancePlanIds: s0<List<String>?> = q0_2,
  val pageSize: s0<Int?> = q0_2,
  val pageToken: s0<String?> = q0_2,
)
