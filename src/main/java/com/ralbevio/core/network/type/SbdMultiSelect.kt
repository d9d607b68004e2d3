/*
 * Exposes a static GraphQL object descriptor for SbdMultiSelect, passing the SbdQuestion interface
 * type.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class SbdMultiSelect {
  companion object {
    val type = ObjectTypeDescriptor("SbdMultiSelect", emptyList(), listOf(SbdQuestion.type),
        emptyList())
  }
}
