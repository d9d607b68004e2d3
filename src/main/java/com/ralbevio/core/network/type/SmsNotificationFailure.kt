/*
 * Publishes the SmsNotificationFailure object type descriptor, one of the two members of the
 * SmsNotificationResult union.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

public class SmsNotificationFailure {
  public companion object {
    public val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      name = "SmsNotificationFailure",
      keyFields = listOf(),
      keyFieldFragments = listOf(),
      possibleTypes = listOf(),
    )
  }
}
