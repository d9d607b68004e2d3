/*
 * Exposes one n0_2 value named HubAccount through its companion, with empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class HubAccount {
    companion object {
        val type = n0_2(
            "HubAccount",
            emptyList(),
            emptyList(),
            emptyList()
        )
    }
}
