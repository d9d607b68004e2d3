package com.ralbevio.core.network.type

import graphql.ScalarResponseType

class PreCallQuestionnaire {
  companion object {
    /**
     * Mapped to kotlin.Any, so values of this scalar reach callers untyped.
     */
    val type: ScalarResponseType = ScalarResponseType(identifier = "PreCallQuestionnaire", runtimeType = "kotlin.Any")
  }
}
