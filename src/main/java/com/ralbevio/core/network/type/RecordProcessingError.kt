/*
 * Exposes one companion constant naming RecordProcessingError, built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class RecordProcessingError {
  companion object {
    public val type: n0_2 = n0_2("RecordProcessingError", emptyList(), emptyList(), emptyList())
  }
}
