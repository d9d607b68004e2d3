/*
 * The companion exposes one shared descriptor built from the type name and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

public class SendSmsNotificationRequest() {
  public companion object {
    public val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "SendSmsNotificationRequest",
      listOf(),
      listOf(),
      listOf()
    )
  }
}
