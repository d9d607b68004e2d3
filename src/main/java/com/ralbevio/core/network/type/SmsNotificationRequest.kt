package com.ralbevio.core.network.type

import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * Every field defaults to AbsentOptional, so a field left out stays distinct from one explicitly
 * set to null.
 */
public data class SmsNotificationRequest(
  public val messageId: OptionalInput<String?> = AbsentOptional,
  public val messageOverrideText: OptionalInput<String?> = AbsentOptional,
  public val attributes: OptionalInput<List<NotificationAttribute?>?> = AbsentOptional,
  public val notificationFreezeDuration: OptionalInput<Int?> = AbsentOptional,
  public val overridePhoneNumber: OptionalInput<String?> = AbsentOptional,
  public val templates: OptionalInput<List<MessageTemplate>?> = AbsentOptional,
)
