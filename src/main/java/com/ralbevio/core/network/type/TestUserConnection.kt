package com.ralbevio.core.network.type

import l2.n0_2

/**
 * A paginated list of TestUser
 */
class TestUserConnection {
    companion object {
        /**
         * One shared value per class; the name string is not tied to the class name by the
         * compiler.
         */
        val type: n0_2 = n0_2("TestUserConnection", emptyList(), emptyList(), emptyList())
    }
}
