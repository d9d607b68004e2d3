package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * The caller may leave out practitionerID; it then defaults to q0_2.a.
 */
data class TriggerScheduleSyncInput(
  val practitionerID: s0<String?> = q0_2.a,
)
