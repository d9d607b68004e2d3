/*
 * Holds one companion-level descriptor that names the CreateMemberUserRecordPayload object type
 * and is built from three empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class CreateMemberUserRecordPayload {
  companion object {
    public val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "CreateMemberUserRecordPayload",
      emptyList(),
      emptyList(),
      emptyList()
    )

  }
}
