package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Only raw271 and alwaysApplyCopayAfterDeductible lack defaults, so callers must always pass them;
 * every other field falls back to Optional.Absent.
 */
data class TestApplyJQTo271Input(
  val masterJQ: Optional<
      kotlin.String?> = Optional.Absent,
  val sharedJQ: Optional<
      kotlin.String?> = Optional.Absent,
  val deductibleJQ: Optional<
      kotlin.String?> = Optional.Absent,
  val oopJQ: Optional<
      kotlin.String?> = Optional.Absent,
  val copayJQ: Optional<
      kotlin.String?> = Optional.Absent,
  val coinsuranceJQ: Optional<
      kotlin.String?> = Optional.Absent,
  val copayAfterDeductibleMessageJq: Optional<
      kotlin.String?> = Optional.Absent,
  val raw271: kotlin.String,
  val alwaysApplyCopayAfterDeductible: kotlin.Boolean,
  val implicitlyInitializeWeights: Optional<
      kotlin.Boolean?> = Optional.Absent,
  val encoding: Optional<List<FieldEncoding>?> = Optional.Absent,
)
