/*
 * Publishes one shared n0_2 value named "MedicalTerm", built from three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class MedicalTerm {
    companion object {
        val type: n0_2 = n0_2("MedicalTerm", emptyList(), emptyList(), emptyList())
    }
}
