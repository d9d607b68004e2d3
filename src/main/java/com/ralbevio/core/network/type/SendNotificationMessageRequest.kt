package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Only accountId has no default and must always be passed; every other field defaults to Optional.Absent.
 */
data class SendNotificationMessageRequest(
  val pushRequest: Optional<PushNotificationRequest?> = Optional.Absent,
  val emailRequest: Optional<EmailNotificationRequest?> = Optional.Absent,
  val smsRequest: Optional<SmsNotificationRequest?> = Optional.Absent,
  val accountId: String,
  val path: Optional<String?> = Optional.Absent,
  @Deprecated("This field is deprecated")
  val amplitudeIdentifier: Optional<String?> = Optional.Absent,
  val campaignId: Optional<String?> = Optional.Absent,
  val sendTime: Optional<Any?> = Optional.Absent,
  val sendNotificationAsync: Optional<Boolean> = Optional.Absent,
  val brandName: Optional<String?> = Optional.Absent,
  val metadata: Optional<SendNotificationMessageMetadata?> = Optional.Absent,
)
