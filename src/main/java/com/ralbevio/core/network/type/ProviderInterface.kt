package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import graphql.ErrorState

@StabilityInferred(parameters = 1)
class ProviderInterface {
  companion object {
    /**
     * Only the type name is set here; the three lists stay empty.
     */
    public val type: ErrorState =
        ErrorState(
        "ProviderInterface",
        listOf(),
        listOf(),
        listOf(),
        )}
}
