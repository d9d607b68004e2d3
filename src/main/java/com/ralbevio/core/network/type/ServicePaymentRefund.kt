/*
 * Holds a single "ServicePaymentRefund" descriptor on the companion, built once with empty
 * possible-type, interface-field and union-member lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.ObjectTypeDescriptor

@StabilityInferred(parameters = 1)
class ServicePaymentRefund() {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor("ServicePaymentRefund", possibleTypes = listOf(), interfaceFields = listOf(), unionMembers = listOf())
  }
}
