package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Key and value have no default and must be given; only nextToken defaults to Optional.Absent.
 */
data class ListGroupChannelsByMetadataInput(
  val metadataKey: String,
  val metadataValue: String,
  val nextToken: Optional<String?> = Optional.Absent,
)
