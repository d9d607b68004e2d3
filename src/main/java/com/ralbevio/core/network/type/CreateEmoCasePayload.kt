/*
 * Gives the CreateEmoCasePayload object type a named descriptor whose three lists are all empty.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class CreateEmoCasePayload {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "CreateEmoCasePayload",
      listOf(),
      listOf(),
      listOf(),
    )
  }
}
