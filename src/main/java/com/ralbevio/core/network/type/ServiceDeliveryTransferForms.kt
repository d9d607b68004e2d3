/*
 * Exposes one "ServiceDeliveryTransferForms" descriptor on the companion; the empty class only
 * anchors it, and all three descriptor lists are empty.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.ObjectTypeDescriptor

@StabilityInferred(parameters = 1)
class ServiceDeliveryTransferForms() {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor("ServiceDeliveryTransferForms", possibleTypes = listOf(), interfaceFields = listOf(), unionMembers = listOf())
  }
}
