/*
 * Exposes a static GraphQL object descriptor for SbdMultiSelectAnswer, passing the SbdAnswer
 * interface type.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class SbdMultiSelectAnswer {
  companion object {
    val type = ObjectTypeDescriptor("SbdMultiSelectAnswer", emptyList(), listOf(SbdAnswer.type),
        emptyList())
  }
}
