/*
 * Publishes, via the companion's type, an ObjectTypeDescriptor named CoverageForLDODUser with
 * three empty lists.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

class CoverageForLDODUser {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor("CoverageForLDODUser", listOf(), listOf(),
        listOf())
  }
}
