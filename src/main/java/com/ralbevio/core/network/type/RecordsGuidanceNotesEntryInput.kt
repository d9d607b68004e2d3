package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * Only name and facility must be given; the other four default to q0_2.a when omitted.
 */
@StabilityInferred(parameters = 0)
data class RecordsGuidanceNotesEntryInput(
  val name: String,
  val facility: String,
  val dateStart: s0<String?> = q0_2.a,
  val dateEnd: s0<String?> = q0_2.a,
  val notes: s0<String?> = q0_2.a,
  val orgAddress: s0<ProviderAddressInput?> = q0_2.a,
)
