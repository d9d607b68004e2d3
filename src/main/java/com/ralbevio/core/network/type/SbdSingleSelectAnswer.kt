/*
 * Exposes a static GraphQL object descriptor for SbdSingleSelectAnswer, passing the SbdAnswer
 * interface type.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class SbdSingleSelectAnswer {
  companion object {
    val type = ObjectTypeDescriptor("SbdSingleSelectAnswer", emptyList(), listOf(SbdAnswer.type),
        emptyList())
  }
}
