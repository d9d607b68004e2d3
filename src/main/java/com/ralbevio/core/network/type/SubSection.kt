/*
 * Has no fields; its companion type pairs the name with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class SubSection {
    companion object {
        val type: n0_2 = n0_2("SubSection",
        emptyList(), emptyList(), emptyList())
    }
}
