/*
 * Holds only a companion value built from the name "CopyEnrollmentChannelMembershipResponse" plus
 * three empty lists; instances carry nothing.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class CopyEnrollmentChannelMembershipResponse {
  companion object {
    val type: n0_2 =
        n0_2(
        "CopyEnrollmentChannelMembershipResponse",
        emptyList(),
        emptyList(),
        emptyList()
    )
  }
}
