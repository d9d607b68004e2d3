/*
 * Exposes only a named ObjectTypeDescriptor built with three empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class WizardProductSelection {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor("WizardProductSelection", listOf(), listOf(), listOf())
  }
}
