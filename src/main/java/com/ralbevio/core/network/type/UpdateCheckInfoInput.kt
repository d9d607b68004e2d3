package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * The input object sent when someone is calling the
 * `updateCheckInfo` mutation
 */
@StabilityInferred(parameters = 0)
data class UpdateCheckInfoInput(
  val id: String,
  val checkNumber: s0<String?> = q0_2.a,
  val mailDate: s0<String?> = q0_2.a,
  val caseNumber: s0<String?> = q0_2.a,
  val checkStatus: s0<RefundCheckStatusInput?> = q0_2.a,
)
