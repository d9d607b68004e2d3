package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

data class ErrandTypeInput(
  val allDay: s0<Boolean?> = q0_2.a,
  val claimerId: s0<String?> = q0_2.a,
  val kind: s0<String?> = q0_2.a,
  val requestorId: String,
  val resources: List<ResourceInput>,
  val scheduledFor: s0<Any?> = q0_2.a,
  val statusCode: String,
  val summary: s0<String?> = q0_2.a,
)
