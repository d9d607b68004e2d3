/*
 * Provides the ProviderLocationUid object type descriptor as a companion value, created once and
 * read without an instance.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import graphql.ObjectTypeDescriptor

@StabilityInferred(parameters = 1)
class ProviderLocationUid {
  companion object {
    public val type: ObjectTypeDescriptor =
        ObjectTypeDescriptor(
        "ProviderLocationUid",
        listOf(),
        listOf(),
        listOf(),
        )}
}
