package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * Every field defaults to q0_2.a, so GetDocumentsInput() compiles with no arguments.
 */
@StabilityInferred(parameters = 0)
data class GetDocumentsInput(
  val fields: s0<GetDocumentsFieldsInput?> = q0_2.a,
  val first: s0<Int?> = q0_2.a,
  val after: s0<String?> = q0_2.a
)
