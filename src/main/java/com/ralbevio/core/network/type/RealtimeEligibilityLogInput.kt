package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Every field defaults to q0_2.a, so callers pass only what they set; createdAfter and
 * createdBefore are untyped (Any?).
 */
data class RealtimeEligibilityLogInput(
        val accountId: s0<String?> = q0_2.a,
        val externalTradingPartnerId: s0<String?> = q0_2.a,
        val ordering: s0<ConnectionOrdering?> = q0_2.a,
        val benefitContractId: s0<String?> = q0_2.a,
        val healthcareServiceId: s0<String?> = q0_2.a,
        val createdAfter: s0<Any?> = q0_2.a,
        val createdBefore: s0<Any?> = q0_2.a,
        val provisioningRecordId: s0<String?> = q0_2.a,
        val rteChannelId: s0<String?> = q0_2.a,
        val rteChannelName: s0<String?> = q0_2.a,
        val responseCode: s0<String?> = q0_2.a,
        val responseStatus: s0<String?> = q0_2.a,
        val wasDowntime: s0<Boolean?> = q0_2.a
)
