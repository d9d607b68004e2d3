package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Both filters default to q0_2.a, so either may be omitted.
 */
data class TagQuery(
  val category: s0<TagCategoryQuery?> = q0_2.a,
  val name: s0<String?> = q0_2.a,
)
