/*
 * Exposes a single shared descriptor named "RemoveCommunitySubscriptionsPayload", constructed from
 * three empty lists.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

class RemoveCommunitySubscriptionsPayload {
    companion object {
        val type = ObjectTypeDescriptor("RemoveCommunitySubscriptionsPayload", emptyList(), emptyList(), emptyList())
    }
}
