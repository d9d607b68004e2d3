/*
 * Holds one shared descriptor for the UpdateMemberNotePayload type, built from that name and three
 * empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

public class UpdateMemberNotePayload {
  public companion object {
    public val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "UpdateMemberNotePayload",
      emptyList(),
      emptyList(),
      emptyList(),
    )
  }
}
