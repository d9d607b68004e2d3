package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CustomScalarType

/**
 * Uses CustomScalarType with kotlin.Any, unlike the payload classes built on n0_2.
 */
@StabilityInferred(parameters = 1)
class CreateSalesforceRecordPayloadError {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("CreateSalesforceRecordPayloadError", "kotlin.Any")
  }
}
