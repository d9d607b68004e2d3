/*
 * Holds one companion ObjectType named ProviderPreferences, built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.ObjectType

class ProviderPreferences {
    companion object {
        val type: ObjectType = ObjectType("ProviderPreferences", emptyList(), emptyList(), emptyList())
    }
}
