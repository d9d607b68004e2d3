/*
 * Holds only a companion descriptor for ListOfServiceDeliveries, created once from its type name
 * and three empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import graphql.ObjectTypeDescriptor

@StabilityInferred(parameters = 1)
public class ListOfServiceDeliveries {
  public companion object {
    public val type: ObjectTypeDescriptor = ObjectTypeDescriptor("ListOfServiceDeliveries",
        emptyList(), emptyList(), emptyList())
  }
}
