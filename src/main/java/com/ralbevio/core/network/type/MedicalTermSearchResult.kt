/*
 * Publishes one shared n0_2 value named "MedicalTermSearchResult", built from three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class MedicalTermSearchResult {
    companion object {
        val type: n0_2 = n0_2("MedicalTermSearchResult", emptyList(), emptyList(), emptyList())
    }
}
