package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * Only expiredAt and dataTypes may be omitted; both default to q0_2.a.
 */
@StabilityInferred(parameters = 0)
data class CreateMockMemberInput(
  val pdid: String,
  val dataSourceId: String,
  val includeDeps: Boolean,
  val createdBy: String,
  val expiredAt: s0<String?> = q0_2.a,
  val dataTypes: s0<List<AdditionalDataTypeInput>?> = q0_2.a,
)
