/*
 * Holds one shared n0_2 value named "ErrorType", built from three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class ErrorType {
  companion object {
    val type: n0_2 =
      n0_2("ErrorType", listOf(), listOf(), listOf())
  }
}
