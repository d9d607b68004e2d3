/*
 * Exposes one shared descriptor naming the CoverageQuestionAnswerResponse object type, built with
 * three empty lists; instances carry no data.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import graphql.ObjectTypeDescriptor

@StabilityInferred(parameters = 1)
class CoverageQuestionAnswerResponse {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "CoverageQuestionAnswerResponse",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
