/*
 * Holds one companion ObjectType named ProviderQualityTags, built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.ObjectType

class ProviderQualityTags {
    companion object {
        val type: ObjectType = ObjectType("ProviderQualityTags", emptyList(), emptyList(), emptyList())
    }
}
