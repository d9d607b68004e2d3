/*
 * Declares the ActionData union, whose members are the ScreenFlow and SecondaryAction types.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.UnionType

class ActionData {
  companion object {
    val type: UnionType = UnionType("ActionData", com.ralbevio.core.network.type.ScreenFlow.type, com.ralbevio.core.network.type.SecondaryAction.type)
  }
}
