/*
 * Holds a single companion value built from the name "TestPractitionerDetails" and three empty
 * lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

/**
 * Defines a Testing Practitioner
 */
class TestPractitionerDetails {
    companion object {
        val type: n0_2 = n0_2("TestPractitionerDetails", emptyList(), emptyList(), emptyList())
    }
}
