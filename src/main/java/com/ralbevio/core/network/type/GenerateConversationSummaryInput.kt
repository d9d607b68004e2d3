/*
 * Wraps a single required conversationID string that has no default value.
 */
package com.ralbevio.core.network.type

data class GenerateConversationSummaryInput(
  val conversationID: String,
)
