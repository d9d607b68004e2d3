package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

/**
 * Exposes one companion descriptor named "PricingConfig", built with three empty lists.
 */
class PricingConfig {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "PricingConfig",
      listOf(),
      listOf(),
      listOf(),
    )
  }
}
