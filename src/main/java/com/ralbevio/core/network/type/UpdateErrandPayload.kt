package com.ralbevio.core.network.type

import l2.n0_2

/**
 * Declares no instance members; all three lists given to n0_2 are empty.
 */
class UpdateErrandPayload {
  companion object {
    // GraphQL object type descriptor for this payload
    val type: n0_2 = n0_2("UpdateErrandPayload", listOf(), listOf(), listOf())
  }
}
