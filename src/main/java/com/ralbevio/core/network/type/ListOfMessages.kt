/*
 * Publishes a single shared descriptor for ListOfMessages, made from the type name and three empty
 * lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import graphql.ObjectTypeDescriptor

@StabilityInferred(parameters = 1)
public class ListOfMessages {
  public companion object {
    public val type: ObjectTypeDescriptor = ObjectTypeDescriptor("ListOfMessages",
        emptyList(), emptyList(), emptyList())
  }
}
