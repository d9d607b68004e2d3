/*
 * Publishes the SmsMessageStatus object type descriptor, whose key fields, key field fragments and
 * possible types lists are empty.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

public class SmsMessageStatus {
  public companion object {
    public val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      name = "SmsMessageStatus",
      keyFields = listOf(),
      keyFieldFragments = listOf(),
      possibleTypes = listOf(),
    )
  }
}
