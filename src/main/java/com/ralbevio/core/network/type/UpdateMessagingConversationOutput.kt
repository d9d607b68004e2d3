/*
 * Holds one shared descriptor for the UpdateMessagingConversationOutput type, built from that name
 * and three empty lists; no instance members.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

public class UpdateMessagingConversationOutput {
  public companion object {
    public val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "UpdateMessagingConversationOutput",
      emptyList(),
      emptyList(),
      emptyList(),
    )
  }
}
