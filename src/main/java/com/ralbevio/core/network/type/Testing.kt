package com.ralbevio.core.network.type

import l2.n0_2

/**
 * The available query endpoints for Testing
 */
class Testing {
    companion object {
        /**
         * Shared through the companion; the string repeats the class name.
         */
        val type: n0_2 = n0_2("Testing", emptyList(), emptyList(), emptyList())
    }
}
