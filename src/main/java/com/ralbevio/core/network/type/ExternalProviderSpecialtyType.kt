/*
 * Exposes a companion descriptor for ExternalProviderSpecialtyType, built with three empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class ExternalProviderSpecialtyType {
  companion object {
    val type = ObjectTypeDescriptor("ExternalProviderSpecialtyType", emptyList(), emptyList(), emptyList())
  }
}
