package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Only rteRequest and channel are required; the other fields default to q0_2.
 */
data class RteProxyInput(
  val rteRequest: String,
  val channel: RteChannelInput,
  val cacheControl: s0<CacheControlInput?> = q0_2,
  val inquiryType: s0<InquiryType?> = q0_2,
)
