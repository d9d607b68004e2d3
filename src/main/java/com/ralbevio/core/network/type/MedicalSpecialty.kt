/*
 * Publishes one shared n0_2 value named "MedicalSpecialty", built from three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class MedicalSpecialty {
    companion object {
        val type: n0_2 = n0_2("MedicalSpecialty", emptyList(), emptyList(), emptyList())
    }
}
