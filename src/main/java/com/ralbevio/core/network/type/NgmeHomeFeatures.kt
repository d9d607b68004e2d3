/*
 * Keeps one n0_2 value for "NgmeHomeFeatures", and every list argument is empty.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class NgmeHomeFeatures {
  companion object {
    val type: n0_2 = n0_2("NgmeHomeFeatures", emptyList(), emptyList(),
        emptyList())
  }
}
