package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Every field defaults to q0_2, so an instance can be built with no arguments.
 */
data class SendNotificationMessageMetadata(
  val appointmentID: s0<String> = q0_2,
  val conversationID: s0<String> = q0_2,
  val messageID: s0<String> = q0_2,
)
