/*
 * Publishes the SmsMessage object type descriptor with empty key fields, key field fragments and
 * possible types.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

public class SmsMessage {
  public companion object {
    public val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      name = "SmsMessage",
      keyFields = listOf(),
      keyFieldFragments = listOf(),
      possibleTypes = listOf(),
    )
  }
}
