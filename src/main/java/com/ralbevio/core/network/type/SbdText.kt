/*
 * Exposes a static GraphQL object descriptor for SbdText, passing the SbdQuestion interface type.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class SbdText {
  companion object {
    val type = ObjectTypeDescriptor("SbdText", emptyList(), listOf(SbdQuestion.type), emptyList())
  }
}
