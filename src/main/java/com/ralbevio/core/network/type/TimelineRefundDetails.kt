/*
 * Holds a companion descriptor naming the TimelineRefundDetails object type, with three empty
 * lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class TimelineRefundDetails {
  companion object {
    val type = ObjectTypeDescriptor(
      "TimelineRefundDetails",
      listOf(),
      listOf(),
      listOf()
    )

  }
}
