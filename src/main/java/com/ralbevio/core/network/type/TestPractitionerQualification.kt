/*
 * Keeps one companion value made from this type's name and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

/**
 * Defines a TestPractitionerQualification
 */
class TestPractitionerQualification {
    companion object {
        val type: n0_2 = n0_2("TestPractitionerQualification", emptyList(), emptyList(), emptyList())
    }
}
