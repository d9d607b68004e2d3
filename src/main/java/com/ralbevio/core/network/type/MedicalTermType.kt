/*
 * Publishes one shared n0_2 value named "MedicalTermType", built from three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class MedicalTermType {
    companion object {
        val type: n0_2 = n0_2("MedicalTermType", emptyList(), emptyList(), emptyList())
    }
}
