/*
 * Exposes one companion constant naming RecordTaskWorkResponse, built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class RecordTaskWorkResponse {
  companion object {
    public val type: n0_2 = n0_2("RecordTaskWorkResponse", emptyList(), emptyList(), emptyList())
  }
}
