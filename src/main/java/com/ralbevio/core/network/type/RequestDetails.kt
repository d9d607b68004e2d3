package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.u0_2

@StabilityInferred(parameters = 1)
public class RequestDetails {
  public companion object {
    /**
     * The type is built from the ClinicalReferralOrder and ConciergeReferralIntake types, and this
     * class holds nothing else.
     */
    public val type: u0_2 = u0_2(
      "RequestDetails",
      ClinicalReferralOrder.type,
      ConciergeReferralIntake.type
    )
  }
}
