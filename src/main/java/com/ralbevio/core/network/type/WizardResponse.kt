/*
 * Exposes only a named ObjectTypeDescriptor built with three empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class WizardResponse {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor("WizardResponse", listOf(), listOf(), listOf())
  }
}
