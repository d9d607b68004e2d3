/*
 * Exposes only a named ObjectTypeDescriptor built with three empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class WizardScreenFlowData {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor("WizardScreenFlowData", listOf(), listOf(), listOf())
  }
}
