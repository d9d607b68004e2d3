/*
 * Declares an empty class whose companion stores an n0_2 given this class name and three empty
 * lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class MedicalClaimServiceLine(
) {
    companion object {
        val type = n0_2("MedicalClaimServiceLine", listOf(), listOf(), listOf())
    }
}
