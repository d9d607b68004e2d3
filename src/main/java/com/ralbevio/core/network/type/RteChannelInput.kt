/*
 * Pairs a channel name enum with an endpoint string as one input value.
 */
package com.ralbevio.core.network.type

data class RteChannelInput(
  val name: RteChannelName,
  val endpoint: String,
)
