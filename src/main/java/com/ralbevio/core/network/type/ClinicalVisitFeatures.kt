/*
 * Provides a companion-held n0_2 value named ClinicalVisitFeatures, built from three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class ClinicalVisitFeatures {
    companion object {
        val type: n0_2 = n0_2(
            "ClinicalVisitFeatures",
            listOf(),
            emptyList(),
            listOf()
        )
    }
}
