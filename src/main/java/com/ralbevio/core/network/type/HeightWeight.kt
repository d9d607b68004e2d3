/*
 * Gives HeightWeight a companion ObjectTypeDescriptor made of its name and three empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class HeightWeight {
    companion object {
        val type = ObjectTypeDescriptor(
            "HeightWeight",
            emptyList(),
            emptyList(),
            emptyList(),
        )
    }
}
