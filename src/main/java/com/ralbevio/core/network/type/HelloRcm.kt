/*
 * Provides an ObjectTypeDescriptor for HelloRcm in its companion, with all three lists empty.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class HelloRcm {
    companion object {
        val type = ObjectTypeDescriptor(
            "HelloRcm",
            emptyList(),
            emptyList(),
            emptyList(),
        )
    }
}
