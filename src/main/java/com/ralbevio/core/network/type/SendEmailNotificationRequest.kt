/*
 * Exposes the type name SendEmailNotificationRequest as one shared ObjectType built with three
 * empty lists.
 */
package com.ralbevio.core.network.type

import l2.ObjectType

class SendEmailNotificationRequest {
    companion object {
        val type: ObjectType =
            ObjectType("SendEmailNotificationRequest", emptyList(), emptyList(), emptyList())
    }
}
