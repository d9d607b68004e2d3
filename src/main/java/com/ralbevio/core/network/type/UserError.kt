package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.InterfaceType

public class UserError {
    public companion object {
        /**
         * Described by InterfaceType rather than ObjectTypeDescriptor, with three empty lists.
         */
        public val type: InterfaceType = InterfaceType.Builder(name = "UserError").build()
    }
}
