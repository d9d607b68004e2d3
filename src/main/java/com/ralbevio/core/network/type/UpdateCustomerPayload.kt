/*
 * Holds only a companion-level descriptor for the `updateCustomer` result, with no instance data.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class UpdateCustomerPayload {
  companion object {
    /**
     * Built from the type name and three empty lists.
     */
    val type: n0_2 = n0_2(
      "UpdateCustomerPayload",
      emptyList(),
      emptyList(),
      emptyList(),
    )
  }
}
