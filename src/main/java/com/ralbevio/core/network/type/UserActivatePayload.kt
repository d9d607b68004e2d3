/*
 * Carries no fields of its own; the companion holds a single descriptor named
 * "UserActivatePayload" with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

public class UserActivatePayload {
    public companion object {
        public val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
                "UserActivatePayload",
                emptyList(),
                emptyList(),
                emptyList()
        )
    }
}
