package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * accountId has a default but comes before the required creationContextId, so omitting it needs
 * named arguments.
 */
data class ListCostSharesInput(
  val accountId: s0<String?> = q0_2,
  val creationContextId: CreationContextInput,
  val page: s0<PageInfoInput?> = q0_2
)
