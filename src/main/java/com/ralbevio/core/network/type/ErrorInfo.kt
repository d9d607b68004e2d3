/*
 * Holds one shared n0_2 value named "ErrorInfo", built from three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class ErrorInfo {
  companion object {
    val type: n0_2 =
      n0_2("ErrorInfo", listOf(), listOf(), listOf())
  }
}
