/*
 * Exposes one object type descriptor named ProviderFocusArea through the companion, so callers can
 * use it without creating an instance.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import graphql.ObjectTypeDescriptor

@StabilityInferred(parameters = 1)
class ProviderFocusArea {
  companion object {
    public val type: ObjectTypeDescriptor =
        ObjectTypeDescriptor(
        "ProviderFocusArea",
        listOf(),
        listOf(),
        listOf(),
        )}
}
