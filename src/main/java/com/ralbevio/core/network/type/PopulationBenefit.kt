/*
 * Empty class exposing a companion type named "PopulationBenefit" with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class PopulationBenefit() {
    companion object {
        val type: n0_2 = n0_2(
            "PopulationBenefit", emptyList(), emptyList(), emptyList()
        )
    }
}
