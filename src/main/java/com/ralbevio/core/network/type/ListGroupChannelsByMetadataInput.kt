package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Key and value have no default and must be given; only nextToken defaults to q0_2.
 */
data class ListGroupChannelsByMetadataInput(
  val metadataKey: String,
  val metadataValue: String,
  val nextToken: s0<String?> = q0_2,
)
