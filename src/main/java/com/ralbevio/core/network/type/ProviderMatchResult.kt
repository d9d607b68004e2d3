/*
 * Carries no data; its companion holds a ProviderMatchResult descriptor built with three empty
 * lists.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

class ProviderMatchResult {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor("ProviderMatchResult", emptyList(),
        emptyList(), emptyList())
  }
}
