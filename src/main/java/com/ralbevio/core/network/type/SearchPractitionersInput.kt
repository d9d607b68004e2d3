package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * where must always be supplied; page defaults to q0_2 and may be omitted.
 */
data class SearchPractitionersInput(
  val where: PractitionerFilter,
  val page: s0<PageInput?> = q0_2,
)
