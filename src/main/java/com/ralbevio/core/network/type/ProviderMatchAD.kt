/*
 * Carries no data; its companion holds a ProviderMatchAD descriptor with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

class ProviderMatchAD {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor("ProviderMatchAD", emptyList(),
        emptyList(), emptyList())
  }
}
