package com.ralbevio.core.network.type

import l2.n0_2

/**
 * Geographic coordinate, expressed in lat/long
 */
class CoordinateType {
    companion object {
        /**
         * The name string matches the class name; all three lists are empty.
         */
        val type: n0_2 = n0_2(
      "CoordinateType", emptyList(), emptyList(), emptyList()
)
    }
}
