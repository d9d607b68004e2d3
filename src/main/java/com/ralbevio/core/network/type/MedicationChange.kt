/*
 * Exposes one shared n0_2 value, built from the name and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class MedicationChange {
    companion object {
        val type: n0_2 = n0_2("MedicationChange", emptyList(), emptyList(), emptyList())
    }
}
