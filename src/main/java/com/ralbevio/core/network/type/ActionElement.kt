/*
 * Declares the ActionElement union, whose members are the SuggestedAppointment and
 * ScreenFlowCallToAction types.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.UnionType

class ActionElement {
  companion object {
    val type: UnionType = UnionType("ActionElement", com.ralbevio.core.network.type.SuggestedAppointment.type, com.ralbevio.core.network.type.ScreenFlowCallToAction.type)
  }
}
