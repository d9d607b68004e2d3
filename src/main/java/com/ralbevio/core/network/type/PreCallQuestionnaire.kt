/*
 * Declares the PreCallQuestionnaire custom scalar, whose values map to the Kotlin Any class.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.CustomScalarType

class PreCallQuestionnaire {
  companion object {
    val type: CustomScalarType = CustomScalarType(name = "PreCallQuestionnaire", className = "kotlin.Any")
  }
}
