/*
 * Pairs a required channelURL with a tags list; neither field has a default.
 */
package com.ralbevio.core.network.type

data class AddTagsToConversationV2Input(
  val channelURL: String,
  val tags: List<String>
)
