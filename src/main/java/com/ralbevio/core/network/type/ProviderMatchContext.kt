/*
 * Carries no data; its companion holds a ProviderMatchContext descriptor built with three empty
 * lists.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

class ProviderMatchContext {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor("ProviderMatchContext", emptyList(),
        emptyList(), emptyList())
  }
}
