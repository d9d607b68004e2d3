/*
 * Declares an interface type named ProviderInterface, built from only its name with no other
 * builder settings.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.InterfaceType

@StabilityInferred(parameters = 1)
class ProviderInterface {
  companion object {
    public val type: InterfaceType =
        InterfaceType.Builder(name = "ProviderInterface").build()}
}
