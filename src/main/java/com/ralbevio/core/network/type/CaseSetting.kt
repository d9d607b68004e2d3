/*
 * Holds one shared ObjectTypeDescriptor named CaseSetting, with all three lists empty.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

class CaseSetting {
  companion object {
    val type: ObjectTypeDescriptor =
      ObjectTypeDescriptor("CaseSetting", emptyList(), emptyList(), emptyList())
  }
}
