/*
 * Exposes a static GraphQL object descriptor for SbdQuestionData, passing the SbdMessageData
 * interface type.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class SbdQuestionData {
  companion object {
    val type = ObjectTypeDescriptor("SbdQuestionData", emptyList(), listOf(SbdMessageData.type),
        emptyList())
  }
}
