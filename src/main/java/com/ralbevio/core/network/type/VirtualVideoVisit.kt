/*
 * Keeps no state; its companion only holds an object type descriptor named VirtualVideoVisit,
 * built with three empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.ObjectTypeDescriptor

@StabilityInferred(parameters = 1)
public class VirtualVideoVisit {
  public companion object {
    public val type: ObjectTypeDescriptor = ObjectTypeDescriptor("VirtualVideoVisit", listOf(),
        listOf(), listOf())
  }
}
