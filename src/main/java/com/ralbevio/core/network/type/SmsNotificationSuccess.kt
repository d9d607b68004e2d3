/*
 * Publishes the SmsNotificationSuccess object type descriptor, the other member of the
 * SmsNotificationResult union.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

public class SmsNotificationSuccess {
  public companion object {
    public val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      name = "SmsNotificationSuccess",
      keyFields = listOf(),
      keyFieldFragments = listOf(),
      possibleTypes = listOf(),
    )
  }
}
