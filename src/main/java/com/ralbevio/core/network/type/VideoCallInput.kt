package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * queue, latitude and longitude default to Optional.Absent when omitted; appType and memberId are required.
 */
data class VideoCallInput (
  val appType: CareDeliveryAppType,
  val memberId: String,
  val queue: Optional<String?> = Optional.Absent,
  val latitude: Optional<Double?> = Optional.Absent,
  val longitude: Optional<Double?> = Optional.Absent,
)
