/*
 * Exposes one shared n0_2 value named ClinicalObservationsEdge, with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class ClinicalObservationsEdge {
    companion object {
        val type: n0_2 = n0_2(
            "ClinicalObservationsEdge",
            listOf(),
            emptyList(),
            listOf()
        )
    }
}
