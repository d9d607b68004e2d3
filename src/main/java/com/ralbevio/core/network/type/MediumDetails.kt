package com.ralbevio.core.network.type

import l2.u0_2

class MediumDetails {
  companion object {
    /**
     * Reads PhoneMediumDetails.type, so that class initializes when this companion first does.
     */
    val type: u0_2 = u0_2(
      "MediumDetails",
      PhoneMediumDetails.type
    )
  }
}
