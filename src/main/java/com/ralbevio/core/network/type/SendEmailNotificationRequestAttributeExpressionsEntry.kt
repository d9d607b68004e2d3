/*
 * Keeps one shared ObjectType for SendEmailNotificationRequestAttributeExpressionsEntry, created
 * in the companion object with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.ObjectType

class SendEmailNotificationRequestAttributeExpressionsEntry {
    companion object {
        val type: ObjectType =
            ObjectType("SendEmailNotificationRequestAttributeExpressionsEntry", emptyList(), emptyList(), emptyList())
    }
}
