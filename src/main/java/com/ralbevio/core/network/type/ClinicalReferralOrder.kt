/*
 * Publishes a n0_2 value for ClinicalReferralOrder whose three list arguments are all empty.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class ClinicalReferralOrder {
    companion object {
        val type: n0_2 = n0_2(
            "ClinicalReferralOrder",
            listOf(),
            emptyList(),
            listOf()
        )
    }
}
