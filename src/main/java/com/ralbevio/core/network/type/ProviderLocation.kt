/*
 * Exposes an object type descriptor named ProviderLocation, built with three empty lists and
 * shared through the companion.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import graphql.ObjectTypeDescriptor

@StabilityInferred(parameters = 1)
class ProviderLocation {
  companion object {
    public val type: ObjectTypeDescriptor =
        ObjectTypeDescriptor(
        "ProviderLocation",
        listOf(),
        listOf(),
        listOf(),
        )}
}
