/*
 * The companion gives one type value built from the class name and three empty lists; instances
 * hold nothing.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class CreateProviderSearchRecordPayload {
  public companion object {
    public val type: n0_2 = n0_2("CreateProviderSearchRecordPayload", emptyList(), emptyList(), emptyList())
  }
}
