/*
 * Holds one union type descriptor named ProviderEnteredResponse, which lists Call and
 * UpdateCallStateError as its possible member types.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.UnionType

@StabilityInferred(parameters = 1)
class ProviderEnteredResponse {
  companion object {
    public val type: UnionType =
        UnionType(
        "ProviderEnteredResponse",
        Call.type,
        UpdateCallStateError.type
        )}
}
