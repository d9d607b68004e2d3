/*
 * Publishes a GraphQL object type descriptor named SimpleServiceDeliveryCardWithTimeSubtitle,
 * declaring no key fields, key field fragments or possible types.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

public class SimpleServiceDeliveryCardWithTimeSubtitle {
  public companion object {
    public val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      name = "SimpleServiceDeliveryCardWithTimeSubtitle",
      keyFields = listOf(),
      keyFieldFragments = listOf(),
      possibleTypes = listOf(),
    )
  }
}
