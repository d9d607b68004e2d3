/*
 * Companion type value whose name starts lowercase, unlike the class name, with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class RegisterLiveActivityChannelsWipResponse {
  companion object {
    val type: n0_2 = n0_2(
      "registerLiveActivityChannelsWipResponse",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
