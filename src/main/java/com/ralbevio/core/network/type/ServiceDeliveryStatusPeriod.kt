/*
 * Holds one type descriptor named "ServiceDeliveryStatusPeriod", created once in the companion
 * object, with empty possible-type, interface-field and union-member lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.ObjectTypeDescriptor

@StabilityInferred(parameters = 1)
class ServiceDeliveryStatusPeriod() {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor("ServiceDeliveryStatusPeriod", possibleTypes = listOf(), interfaceFields = listOf(), unionMembers = listOf())
  }
}
