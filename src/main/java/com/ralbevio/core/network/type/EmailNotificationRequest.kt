package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Every field defaults to the shared q0_2.a, so callers pass only the fields they set.
 */
data class EmailNotificationRequest(
    val sendDefinitionId: s0<String?> = q0_2.a,
    val messageOverride: s0<MessageOverride?> = q0_2.a,
    val emailAddressOverride: s0<String?> = q0_2.a,
    val attributes: s0<List<EmailAttribute>?> = q0_2.a,
    val notificationFreezeDuration: s0<Int?> = q0_2.a,
    val templates: s0<List<MessageTemplate>?> = q0_2.a,
)
