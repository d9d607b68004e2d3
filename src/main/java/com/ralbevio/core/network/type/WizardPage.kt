/*
 * Exposes only a named ObjectTypeDescriptor with three empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class WizardPage {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor("WizardPage", listOf(), listOf(), listOf())
  }
}
