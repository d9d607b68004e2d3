/*
 * Its n0_2 value lists Interaction.type in the third argument; the other lists stay empty.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class ClinicalVisit {
    companion object {
        val type: n0_2 = n0_2(
            "ClinicalVisit",
            listOf(),
            listOf(Interaction.type),
            listOf()
        )
    }
}
