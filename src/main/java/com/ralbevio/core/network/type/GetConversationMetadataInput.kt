/*
 * Same shape as GetConversationInput, but a distinct type, so instances never compare equal across
 * them.
 */
package com.ralbevio.core.network.type

data class GetConversationMetadataInput(
  val channelURL: String,
)
