/*
 * Declares an empty class whose companion holds an n0_2 built from its name and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class ManualReviewRefundsFilterOptions(
) {
    companion object {
        val type = n0_2("ManualReviewRefundsFilterOptions", listOf(), listOf(), listOf())
    }
}
