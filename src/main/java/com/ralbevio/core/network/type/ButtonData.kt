/*
 * Declares a union type named "ButtonData" whose only member is CardButton.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.UnionType

class ButtonData {
  companion object {
    val type: UnionType = UnionType("ButtonData", CardButton.type)
  }
}
