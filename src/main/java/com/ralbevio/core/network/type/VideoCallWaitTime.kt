/*
 * Exposes one n0_2 value built from "VideoCallWaitTime" plus three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class VideoCallWaitTime {
  companion object {
    val type: n0_2 = n0_2(
          "VideoCallWaitTime",
          emptyList(),
          emptyList(),
          emptyList()
      )
  }
}
