/*
 * Both String fields are required and non-null, so each must be supplied.
 */
package com.ralbevio.core.network.type

public data class DeleteConversationMetadataKeyInput(
  public val channelURL: String,
  public val key: String
)
