/*
 * Holds one shared n0_2 value named "OnboardingMemberCoverageType", built from three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

public class OnboardingMemberCoverageType {
  public companion object {
    public val type: n0_2 = n0_2("OnboardingMemberCoverageType",
        emptyList(), emptyList(), emptyList())
  }
}
