/*
 * Holds the ObjectType for RetailBenefitsScreenParameters, created from its name and three empty
 * lists.
 */
package com.ralbevio.core.network.type

import api.ObjectType

class RetailBenefitsScreenParameters {
  companion object {
    val type: ObjectType = ObjectType(
      "RetailBenefitsScreenParameters",
      listOf(),
      listOf(),
      listOf()
    )
  }
}
