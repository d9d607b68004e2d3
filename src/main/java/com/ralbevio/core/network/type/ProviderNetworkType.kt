/*
 * Holds one companion ObjectType named ProviderNetworkType, built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.ObjectType

class ProviderNetworkType {
    companion object {
        val type: ObjectType = ObjectType("ProviderNetworkType", emptyList(), emptyList(), emptyList())
    }
}
