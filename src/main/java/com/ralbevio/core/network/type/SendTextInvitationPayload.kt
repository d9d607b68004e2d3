/*
 * The companion keeps a single descriptor built from the type's name and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

public class SendTextInvitationPayload() {
  public companion object {
    public val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "SendTextInvitationPayload",
      listOf(),
      listOf(),
      listOf()
    )
  }
}
