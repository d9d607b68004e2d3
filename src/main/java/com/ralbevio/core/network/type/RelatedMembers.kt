/*
 * Companion type value named "RelatedMembers", with all three lists empty.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class RelatedMembers {
  companion object {
    val type: n0_2 = n0_2(
      "RelatedMembers",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
