package com.ralbevio.core.network.type

import l2.ErrorState

public class UserError {
    public companion object {
        /**
         * Described by ErrorState rather than ObjectTypeDescriptor, with three empty lists.
         */
        public val type: ErrorState = ErrorState(
                "UserError",
                emptyList(),
                emptyList(),
                emptyList()
        )
    }
}
