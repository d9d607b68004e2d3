/*
 * Wraps a single required channelID string, which has no default value.
 */
package com.ralbevio.core.network.type

data class AdditionalUIAffordanceInput(
  val channelID: String
)
