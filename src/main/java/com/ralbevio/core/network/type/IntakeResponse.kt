package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.InterfaceType

/**
 * Unlike the questionnaire types, this companion type is an InterfaceType, with three empty lists.
 */
class IntakeResponse {

  companion object {
    val type: InterfaceType = InterfaceType.Builder(name = "IntakeResponse").build()
  }
}
