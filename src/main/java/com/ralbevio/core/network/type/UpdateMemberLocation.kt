/*
 * Holds no instance state; its companion object exposes one ObjectTypeDescriptor named
 * UpdateMemberLocation, built with three empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import graphql.ObjectTypeDescriptor

@StabilityInferred(parameters = 1)
class UpdateMemberLocation {
  companion object {
    public val type: ObjectTypeDescriptor = ObjectTypeDescriptor("UpdateMemberLocation",
        emptyList(), emptyList(), emptyList())
  }
}
