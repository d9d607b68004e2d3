package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so callers pass only what they set; createdAfter and
 * createdBefore are untyped (Any?).
 */
data class RealtimeEligibilityLogInput(
        val accountId: Optional<String?> = Optional.Absent,
        val externalTradingPartnerId: Optional<String?> = Optional.Absent,
        val ordering: Optional<ConnectionOrdering?> = Optional.Absent,
        val benefitContractId: Optional<String?> = Optional.Absent,
        val healthcareServiceId: Optional<String?> = Optional.Absent,
        val createdAfter: Optional<Any?> = Optional.Absent,
        val createdBefore: Optional<Any?> = Optional.Absent,
        val provisioningRecordId: Optional<String?> = Optional.Absent,
        val rteChannelId: Optional<String?> = Optional.Absent,
        val rteChannelName: Optional<String?> = Optional.Absent,
        val responseCode: Optional<String?> = Optional.Absent,
        val responseStatus: Optional<String?> = Optional.Absent,
        val wasDowntime: Optional<Boolean?> = Optional.Absent
)
