/*
 * Exposes a static GraphQL object descriptor for SbdAnswerData, passing the SbdMessageData
 * interface descriptor.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class SbdAnswerData {
  companion object {
    val type = ObjectTypeDescriptor("SbdAnswerData", emptyList(), listOf(SbdMessageData.type),
        emptyList())
  }
}
