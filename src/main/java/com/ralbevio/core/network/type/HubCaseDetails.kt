/*
 * Exposes one n0_2 value named HubCaseDetails through its companion, with empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class HubCaseDetails {
    companion object {
        val type = n0_2(
            "HubCaseDetails",
            emptyList(),
            emptyList(),
            emptyList()
        )
    }
}
