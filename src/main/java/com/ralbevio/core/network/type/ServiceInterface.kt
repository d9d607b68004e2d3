/*
 * Exposes the interface type "ServiceInterface" as an Apollo InterfaceType built with only its
 * name set.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.InterfaceType

@StabilityInferred(parameters = 1)
class ServiceInterface() {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(name = "ServiceInterface").build()
  }
}
