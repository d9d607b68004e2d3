/*
 * Exposes one n0_2 value named HumanName through its companion, with empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class HumanName {
    companion object {
        val type = n0_2(
            "HumanName",
            emptyList(),
            emptyList(),
            emptyList()
        )
    }
}
