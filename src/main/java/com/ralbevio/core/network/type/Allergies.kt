/*
 * Holds one shared ObjectTypeDescriptor named "Allergies", built once with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

public class Allergies {
  public companion object {
    public val type: ObjectTypeDescriptor =
        ObjectTypeDescriptor("Allergies", emptyList(), emptyList(), emptyList())
  }
}
