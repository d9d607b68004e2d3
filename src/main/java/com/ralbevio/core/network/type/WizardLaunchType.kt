/*
 * Exposes only a named ObjectTypeDescriptor built with three empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class WizardLaunchType {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor("WizardLaunchType", listOf(), listOf(), listOf())
  }
}
