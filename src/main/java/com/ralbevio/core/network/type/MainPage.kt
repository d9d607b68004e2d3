/*
 * Declares the MainPage GraphQL type by name, as an n0_2 built with three empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class MainPage {
    companion object {
        val type: n0_2 = n0_2("MainPage", emptyList(), emptyList(), emptyList())
    }
}
