/*
 * Defines HealthProfileStart's schema descriptor: a name string and three empty lists in an
 * ObjectTypeDescriptor.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class HealthProfileStart {
    companion object {
        val type = ObjectTypeDescriptor(
            "HealthProfileStart",
            emptyList(),
            emptyList(),
            emptyList(),
        )
    }
}
