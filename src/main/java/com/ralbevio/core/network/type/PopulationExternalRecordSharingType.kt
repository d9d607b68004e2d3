/*
 * Empty class exposing a companion type named "PopulationExternalRecordSharingType", built with
 * three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class PopulationExternalRecordSharingType() {
    companion object {
        val type: n0_2 = n0_2(
            "PopulationExternalRecordSharingType", emptyList(), emptyList(), emptyList()
        )
    }
}
