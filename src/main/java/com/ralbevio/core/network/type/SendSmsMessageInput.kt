/*
 * Holds content, messageType and toPhone, all required, with no defaults.
 */
package com.ralbevio.core.network.type

data class SendSmsMessageInput(
  val content: String,
  val messageType: SmsMessageType,
  val toPhone: String
)
