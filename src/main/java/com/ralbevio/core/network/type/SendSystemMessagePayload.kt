/*
 * One descriptor sits in the companion, made from this type name and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

public class SendSystemMessagePayload() {
  public companion object {
    public val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "SendSystemMessagePayload",
      listOf(),
      listOf(),
      listOf()
    )
  }
}
