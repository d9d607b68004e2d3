/*
 * Carries no data; its companion holds a ProviderLookupContext descriptor built with three empty
 * lists.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

class ProviderLookupContext {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor("ProviderLookupContext",
        emptyList(), emptyList(), emptyList())
  }
}
