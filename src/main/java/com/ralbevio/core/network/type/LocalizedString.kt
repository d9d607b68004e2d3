/*
 * Carries no data; its companion holds a LocalizedString descriptor built from three empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class LocalizedString {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
          "LocalizedString",
          emptyList(),
          emptyList(),
          emptyList(),
        )
  }
}
