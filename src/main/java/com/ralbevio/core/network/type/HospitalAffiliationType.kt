/*
 * Holds one shared n0_2 value, named HospitalAffiliationType, built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class HospitalAffiliationType {
    companion object {
        val type = n0_2(
            "HospitalAffiliationType",
            emptyList(),
            emptyList(),
            emptyList()
        )
    }
}
