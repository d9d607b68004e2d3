/*
 * Holds one shared ObjectTypeDescriptor named CaseService whose only list entry is
 * ServiceInterface.type.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

class CaseService {
  companion object {
    val type: ObjectTypeDescriptor =
      ObjectTypeDescriptor("CaseService", emptyList(), listOf(ServiceInterface.type), emptyList())
  }
}
