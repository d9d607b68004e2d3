/*
 * Exposes a shared AnswerOptions type descriptor built from three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class AnswerOptions {
  companion object {
    val type: n0_2 = n0_2(
      "AnswerOptions",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
