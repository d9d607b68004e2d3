/*
 * Declares a union type named CallToAction over the ScreenFlowCallToAction and DynamicActionCard
 * types.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.UnionType

public class CallToAction {
  public companion object {
    public val type: UnionType = UnionType(
      "CallToAction",
      ScreenFlowCallToAction.type,
      DynamicActionCard.type,
    )
  }
}
