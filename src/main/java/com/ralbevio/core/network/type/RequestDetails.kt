/*
 * Declares the union type RequestDetails, whose members are exactly two types,
 * ClinicalReferralOrder and ConciergeReferralIntake, referenced through their own companion type
 * constants.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.UnionType

@StabilityInferred(parameters = 1)
public class RequestDetails {
  public companion object {
    public val type: UnionType = UnionType(
      "RequestDetails",
      ClinicalReferralOrder.type,
      ConciergeReferralIntake.type
    )
  }
}
