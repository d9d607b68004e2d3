/*
 * Holds one shared descriptor that names the CreateMemberNotePayload object type and is built from
 * three empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class CreateMemberNotePayload {
  companion object {
    public val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "CreateMemberNotePayload",
      emptyList(),
      emptyList(),
      emptyList()
    )

  }
}
