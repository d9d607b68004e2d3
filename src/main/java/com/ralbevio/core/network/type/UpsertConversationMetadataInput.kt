/*
 * Pairs a required channelURL string with a ConversationMetadataInput; neither is optional or
 * defaulted.
 */
package com.ralbevio.core.network.type

data class UpsertConversationMetadataInput(
  val channelURL: String,
  val metadata: ConversationMetadataInput,
)
