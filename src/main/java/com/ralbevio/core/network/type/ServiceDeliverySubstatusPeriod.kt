/*
 * The class carries no data; its companion holds a single "ServiceDeliverySubstatusPeriod"
 * descriptor whose possible types, interface fields and union members are empty.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.ObjectTypeDescriptor

@StabilityInferred(parameters = 1)
class ServiceDeliverySubstatusPeriod() {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor("ServiceDeliverySubstatusPeriod", possibleTypes = listOf(), interfaceFields = listOf(), unionMembers = listOf())
  }
}
