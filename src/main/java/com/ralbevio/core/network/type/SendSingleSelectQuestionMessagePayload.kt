/*
 * A single descriptor lives in the companion, made from this type's name and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

public class SendSingleSelectQuestionMessagePayload() {
  public companion object {
    public val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "SendSingleSelectQuestionMessagePayload",
      listOf(),
      listOf(),
      listOf()
    )
  }
}
