/*
 * Exposes a single static type descriptor named WizardValidationError, with all three of its lists
 * empty.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class WizardValidationError {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "WizardValidationError",
      listOf(),
      listOf(),
      listOf(),
    )
  }
}
