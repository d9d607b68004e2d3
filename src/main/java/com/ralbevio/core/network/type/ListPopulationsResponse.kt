/*
 * Keeps a single shared descriptor for ListPopulationsResponse in its companion, set from the type
 * name and three empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import graphql.ObjectTypeDescriptor

@StabilityInferred(parameters = 1)
public class ListPopulationsResponse {
  public companion object {
    public val type: ObjectTypeDescriptor = ObjectTypeDescriptor("ListPopulationsResponse",
        emptyList(), emptyList(), emptyList())
  }
}
