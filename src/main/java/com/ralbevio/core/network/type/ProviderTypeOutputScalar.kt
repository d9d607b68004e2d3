package com.ralbevio.core.network.type

import l2.CustomScalarType

class ProviderTypeOutputScalar {
  companion object {
    /**
     * The scalar is mapped to kotlin.Any, so it carries no narrower Kotlin type.
     */
    val type: CustomScalarType = CustomScalarType("ProviderTypeOutputScalar", "kotlin.Any")
  }
}
