package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so a field left out stays distinct from one explicitly
 * set to null.
 */
public data class SmsNotificationRequest(
  public val messageId: Optional<String?> = Optional.Absent,
  public val messageOverrideText: Optional<String?> = Optional.Absent,
  public val attributes: Optional<List<NotificationAttribute?>?> = Optional.Absent,
  public val notificationFreezeDuration: Optional<Int?> = Optional.Absent,
  public val overridePhoneNumber: Optional<String?> = Optional.Absent,
  public val templates: Optional<List<MessageTemplate>?> = Optional.Absent,
)
