/*
 * Exposes one companion-held descriptor with three empty lists; its name string starts lowercase,
 * unlike the class name.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class InitializeLiveActivityInstanceWipResponse {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor("initializeLiveActivityInstanceWipResponse", emptyList(), emptyList(), emptyList())
  }
}
