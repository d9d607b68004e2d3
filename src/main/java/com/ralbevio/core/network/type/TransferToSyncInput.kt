/*
 * Pairs a required channel URL with an account ID; neither has a default value.
 */
package com.ralbevio.core.network.type

data class TransferToSyncInput(
  val channelURL: String,
  val accountId: String,
)
