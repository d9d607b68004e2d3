/*
 * Publishes, via the companion's type, an ObjectTypeDescriptor named CoveragePeriod with three
 * empty lists.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

class CoveragePeriod {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor("CoveragePeriod", listOf(), listOf(),
        listOf())
  }
}
