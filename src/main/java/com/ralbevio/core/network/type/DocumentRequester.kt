package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Only type is required; id defaults to q0_2.a.
 */
data class DocumentRequester(
  val type: DocumentEntityType,
  val id: s0<String?> = q0_2.a,
)
