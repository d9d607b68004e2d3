/*
 * Exposes one companion descriptor named "PriceRangeService", whose three lists are all empty.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

class PriceRangeService {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "PriceRangeService",
      listOf(),
      listOf(),
      listOf(),
    )
  }
}
