/*
 * Exposes only a named ObjectTypeDescriptor, built with three empty lists, that other code can
 * reference.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class WizardLaunchServiceRequestParametersType {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor("WizardLaunchServiceRequestParametersType", listOf(), listOf(), listOf())
  }
}
