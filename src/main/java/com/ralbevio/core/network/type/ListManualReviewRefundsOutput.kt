/*
 * Exposes one shared descriptor naming this output type, built from its name and three empty
 * lists; instances hold no state.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import graphql.ObjectTypeDescriptor

@StabilityInferred(parameters = 1)
public class ListManualReviewRefundsOutput {
  public companion object {
    public val type: ObjectTypeDescriptor = ObjectTypeDescriptor("ListManualReviewRefundsOutput",
        emptyList(), emptyList(), emptyList())
  }
}
