/*
 * Wraps one required, non-null channelURL; data-class equality compares only that value.
 */
package com.ralbevio.core.network.type

data class GetConversationInput(
  val channelURL: String,
)
