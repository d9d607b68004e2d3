package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * toAccountID follows a defaulted field, so omitting fromAccountID means naming toAccountID.
 */
@StabilityInferred(parameters = 0)
data class CreateCaregiverRelationshipInput(
  val fromAccountID: s0<String?> = q0_2,
  val toAccountID: String,
)
