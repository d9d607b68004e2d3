/*
 * Holds one shared ObjectTypeDescriptor named CaseType whose only list entry is Interaction.type.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

class CaseType {
  companion object {
    val type: ObjectTypeDescriptor =
      ObjectTypeDescriptor("CaseType", emptyList(), listOf(Interaction.type), emptyList())
  }
}
