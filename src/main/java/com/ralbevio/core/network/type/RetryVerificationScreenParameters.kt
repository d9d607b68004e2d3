/*
 * Provides an ObjectType named RetryVerificationScreenParameters, built with three empty lists.
 */
package com.ralbevio.core.network.type

import api.ObjectType

class RetryVerificationScreenParameters {
  companion object {
    val type: ObjectType = ObjectType(
      "RetryVerificationScreenParameters",
      listOf(),
      listOf(),
      listOf()
    )
  }
}
