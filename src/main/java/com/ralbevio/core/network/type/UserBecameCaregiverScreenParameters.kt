/*
 * Exposes only a companion descriptor, built from the type name and three empty lists, with no
 * instance state.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

public class UserBecameCaregiverScreenParameters {
    public companion object {
        public val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
                "UserBecameCaregiverScreenParameters",
                emptyList(),
                emptyList(),
                emptyList()
        )
    }
}
