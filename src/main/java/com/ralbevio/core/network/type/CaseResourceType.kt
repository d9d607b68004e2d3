/*
 * Holds one shared ObjectTypeDescriptor named CaseResourceType, with all three lists empty.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

class CaseResourceType {
  companion object {
    val type: ObjectTypeDescriptor =
      ObjectTypeDescriptor("CaseResourceType", emptyList(), emptyList(), emptyList())
  }
}
