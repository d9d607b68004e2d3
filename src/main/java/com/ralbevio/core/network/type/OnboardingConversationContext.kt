/*
 * Holds one shared n0_2 value named "OnboardingConversationContext", built from three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

public class OnboardingConversationContext {
  public companion object {
    public val type: n0_2 = n0_2("OnboardingConversationContext",
        emptyList(), emptyList(), emptyList())
  }
}
