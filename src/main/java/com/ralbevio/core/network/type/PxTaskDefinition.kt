/*
 * Exposes a companion type descriptor named PxTaskDefinition, whose three list arguments are all
 * empty.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class PxTaskDefinition {
    companion object {
        /**
         * Type descriptor for PxTaskDefinition
         */
        val type: n0_2 = n0_2("PxTaskDefinition", listOf(), listOf(), listOf())
    }
}
