package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Only raw271 and alwaysApplyCopayAfterDeductible lack defaults, so callers must always pass them;
 * every other field falls back to q0_2.
 */
data class TestApplyJQTo271Input(
  val masterJQ: s0<
      kotlin.String?> = q0_2,
  val sharedJQ: s0<
      kotlin.String?> = q0_2,
  val deductibleJQ: s0<
      kotlin.String?> = q0_2,
  val oopJQ: s0<
      kotlin.String?> = q0_2,
  val copayJQ: s0<
      kotlin.String?> = q0_2,
  val coinsuranceJQ: s0<
      kotlin.String?> = q0_2,
  val copayAfterDeductibleMessageJq: s0<
      kotlin.String?> = q0_2,
  val raw271: kotlin.String,
  val alwaysApplyCopayAfterDeductible: kotlin.Boolean,
  val implicitlyInitializeWeights: s0<
      kotlin.Boolean?> = q0_2,
  val encoding: s0<List<FieldEncoding>?> = q0_2,
)
