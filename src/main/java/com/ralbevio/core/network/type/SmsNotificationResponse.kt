/*
 * Publishes the SmsNotificationResponse object type descriptor with empty key fields, key field
 * fragments and possible types.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

public class SmsNotificationResponse {
  public companion object {
    public val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      name = "SmsNotificationResponse",
      keyFields = listOf(),
      keyFieldFragments = listOf(),
      possibleTypes = listOf(),
    )
  }
}
