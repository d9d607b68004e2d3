/*
 * Exposes a companion descriptor named ExternalProviderType, built with three empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class ExternalProviderType {
  companion object {
    val type = ObjectTypeDescriptor("ExternalProviderType", emptyList(), emptyList(), emptyList())
  }
}
