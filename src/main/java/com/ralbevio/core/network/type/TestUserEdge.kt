/*
 * Keeps one companion value from the name "TestUserEdge" and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

/**
 * A TestUser edge
 */
class TestUserEdge {
    companion object {
        val type: n0_2 = n0_2("TestUserEdge", emptyList(), emptyList(), emptyList())
    }
}
