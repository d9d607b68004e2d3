package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to the shared Optional.Absent, so callers pass only the fields they set.
 */
data class EmailNotificationRequest(
    val sendDefinitionId: Optional<String?> = Optional.Absent,
    val messageOverride: Optional<MessageOverride?> = Optional.Absent,
    val emailAddressOverride: Optional<String?> = Optional.Absent,
    val attributes: Optional<List<EmailAttribute>?> = Optional.Absent,
    val notificationFreezeDuration: Optional<Int?> = Optional.Absent,
    val templates: Optional<List<MessageTemplate>?> = Optional.Absent,
)
