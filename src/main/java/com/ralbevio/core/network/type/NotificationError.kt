/*
 * Declares the NotificationError union, whose two members are the runtime and validation error
 * type values.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.UnionType

class NotificationError {
  companion object {
    val type: UnionType = UnionType("NotificationError",
        NotificationRuntimeError.type, NotificationValidationError.type)
  }
}
