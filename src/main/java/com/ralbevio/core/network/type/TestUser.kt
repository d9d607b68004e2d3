package com.ralbevio.core.network.type

import l2.n0_2

/**
 * Defines a Test User who can take on the roles of a Test Member and/or Test Practitioner
 */
class TestUser {
    companion object {
        /**
         * Held in the companion and passed the class name with three empty lists.
         */
        val type: n0_2 = n0_2("TestUser", emptyList(), emptyList(), emptyList())
    }
}
