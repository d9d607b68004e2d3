/*
 * Holds request arguments where ihAccountInput is required. Every other field defaults to
 * Optional.Absent, and only showEmpty can carry an explicit null.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class ListUserChannelsInput(
  val ihAccountInput: IhAccountInput,
  val nextToken: Optional<String> = Optional.Absent,
  val showEmpty: Optional<Boolean?> = Optional.Absent,
  val metadataKey: Optional<String> = Optional.Absent,
  val metadataValue: Optional<String> = Optional.Absent,
)
