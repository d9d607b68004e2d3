/*
 * Exposes a companion ObjectTypeDescriptor named MessagingCareTeamSupport, built once when the
 * companion initializes, with all three list arguments empty.
 */
package com.ralbevio.core.network.type

import graphqlapi.ObjectTypeDescriptor

class MessagingCareTeamSupport {
        companion object {
            val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
                "MessagingCareTeamSupport",
                emptyList(),
                emptyList(),
                emptyList()
            )
        }
    }
