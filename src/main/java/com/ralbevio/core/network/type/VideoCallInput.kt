package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * queue, latitude and longitude default to q0_2 when omitted; appType and memberId are required.
 */
data class VideoCallInput (
  val appType: CareDeliveryAppType,
  val memberId: String,
  val queue: s0<String?> = q0_2,
  val latitude: s0<Double?> = q0_2,
  val longitude: s0<Double?> = q0_2,
)
