/*
 * Publishes one shared n0_2 value named "MedicalTermSearch", built from three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class MedicalTermSearch {
    companion object {
        val type: n0_2 = n0_2("MedicalTermSearch", emptyList(), emptyList(), emptyList())
    }
}
