/*
 * Declares the ManageRequestItem GraphQL type by name, as an n0_2 with three empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class ManageRequestItem {
    companion object {
        val type: n0_2 = n0_2("ManageRequestItem", emptyList(), emptyList(), emptyList())
    }
}
