/*
 * Holds no instance state; its companion exposes one ObjectTypeDescriptor named
 * AddProviderLocationPayload, built with three empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

public class AddProviderLocationPayload {
  public companion object {
    public val type: ObjectTypeDescriptor = ObjectTypeDescriptor("AddProviderLocationPayload",
        listOf(), listOf(), listOf())
  }
}
