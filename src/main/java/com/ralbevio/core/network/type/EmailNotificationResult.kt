/*
 * Declares the EmailNotificationResult union, whose two members are the success and failure
 * descriptors.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.UnionType

class EmailNotificationResult {
  companion object {
    val type: UnionType = UnionType("EmailNotificationResult",
      EmailNotificationSuccess.type,
      EmailNotificationFailure.type)
  }
}
