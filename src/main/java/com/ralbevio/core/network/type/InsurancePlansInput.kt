package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Only customerId is required; every other field defaults to q0_2.a.
 */
data class InsurancePlansInput(
  val customerId: Int,
  val expiresAfterDate: s0<Any?> = q0_2.a,
  val patientPostalCode: s0<String?> = q0_2.a,
  val patientRegion: s0<String?> = q0_2.a,
  val planIds: s0<List<String?>?> = q0_2.a,
  val planYearContext: s0<PlanYearContextEnum?> = q0_2.a,
  val slugs: s0<List<String?>?> = q0_2.a,
  val startsBeforeDate: s0<Any?> = q0_2.a,
)
