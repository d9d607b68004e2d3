/*
 * Declares HelloWorld's companion descriptor, whose lists are all empty, so only the type name is
 * set.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class HelloWorld {
    companion object {
        val type = ObjectTypeDescriptor(
            "HelloWorld",
            emptyList(),
            emptyList(),
            emptyList(),
        )
    }
}
