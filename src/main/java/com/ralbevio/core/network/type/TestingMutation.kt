package com.ralbevio.core.network.type

import l2.n0_2

/**
 * The available mutation endpoints for Testing
 */
class TestingMutation {
    companion object {
        /**
         * Shared through the companion; the string repeats the class name, with three empty lists.
         */
        val type: n0_2 = n0_2("TestingMutation", emptyList(), emptyList(), emptyList())
    }
}
