/*
 * Publishes the SmsMessageSid object type descriptor; its key fields, key field fragments and
 * possible types are all empty.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

public class SmsMessageSid {
  public companion object {
    public val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      name = "SmsMessageSid",
      keyFields = listOf(),
      keyFieldFragments = listOf(),
      possibleTypes = listOf(),
    )
  }
}
