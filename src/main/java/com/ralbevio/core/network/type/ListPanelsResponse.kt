/*
 * Provides one descriptor for ListPanelsResponse through its companion, built from the type name
 * and three empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import graphql.ObjectTypeDescriptor

@StabilityInferred(parameters = 1)
public class ListPanelsResponse {
  public companion object {
    public val type: ObjectTypeDescriptor = ObjectTypeDescriptor("ListPanelsResponse",
        emptyList(), emptyList(), emptyList())
  }
}
