/*
 * Exposes a static GraphQL object descriptor for SbdSingleSelect, passing the SbdQuestion
 * interface type.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class SbdSingleSelect {
  companion object {
    val type = ObjectTypeDescriptor("SbdSingleSelect", emptyList(), listOf(SbdQuestion.type),
        emptyList())
  }
}
