package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Only rteRequest and channel are required; the other fields default to Optional.Absent.
 */
data class RteProxyInput(
  val rteRequest: String,
  val channel: RteChannelInput,
  val cacheControl: Optional<CacheControlInput?> = Optional.Absent,
  val inquiryType: Optional<InquiryType?> = Optional.Absent,
)
