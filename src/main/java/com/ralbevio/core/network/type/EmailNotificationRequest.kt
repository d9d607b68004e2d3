package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Every field defaults to the shared q0_2.a, so callers pass only the fields they set.
 */
data class EmailNotificationRequest(
    val sendDefinitionId: s0 = q0_2.a,
    val messageOverride: s0 = q0_2.a,
    val emailAddressOverride: s0 = q0_2.a,
    val attributes: s0 = q0_2.a,
    val notificationFreezeDuration: s0 = q0_2.a,
    val templates: s0 = q0_2.a,
)
