package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.s_2

/**
 * Uses s_2 with kotlin.Any, unlike the payload classes built on n0_2.
 */
@StabilityInferred(parameters = 1)
class CreateSalesforceRecordsPayloadResult {
  public companion object {
    public val type: s_2 = s_2("CreateSalesforceRecordsPayloadResult", "kotlin.Any")
  }
}
