package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Only accountId has no default and must always be passed; every other field defaults to q0_2.
 */
data class SendNotificationMessageRequest(
  val pushRequest: s0<PushNotificationRequest?> = q0_2,
  val emailRequest: s0<EmailNotificationRequest?> = q0_2,
  val smsRequest: s0<SmsNotificationRequest?> = q0_2,
  val accountId: String,
  val path: s0<String?> = q0_2,
  @Deprecated("This field is deprecated")
  val amplitudeIdentifier: s0<String?> = q0_2,
  val campaignId: s0<String?> = q0_2,
  val sendTime: s0<Any?> = q0_2,
  val sendNotificationAsync: s0<Boolean> = q0_2,
  val brandName: s0<String?> = q0_2,
  val metadata: s0<SendNotificationMessageMetadata?> = q0_2,
)
