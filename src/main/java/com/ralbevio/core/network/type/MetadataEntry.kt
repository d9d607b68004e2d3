/*
 * Stores a single companion ObjectTypeDescriptor named MetadataEntry and passes empty lists for
 * all three remaining constructor arguments.
 */
package com.ralbevio.core.network.type

import graphqlapi.ObjectTypeDescriptor

class MetadataEntry {
        companion object {
            val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
                "MetadataEntry",
                emptyList(),
                emptyList(),
                emptyList()
            )
        }
    }
