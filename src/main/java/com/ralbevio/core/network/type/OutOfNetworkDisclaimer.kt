/*
 * Holds the ObjectType descriptor for OutOfNetworkDisclaimer, built from its name alone.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.ObjectType

class OutOfNetworkDisclaimer {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "OutOfNetworkDisclaimer").build()
  }
}
