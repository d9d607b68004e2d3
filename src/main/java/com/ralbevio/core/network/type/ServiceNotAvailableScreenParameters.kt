/*
 * Gives "ServiceNotAvailableScreenParameters" a single descriptor, created once in the companion
 * object, listing no possible types, interface fields or union members.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.ObjectTypeDescriptor

@StabilityInferred(parameters = 1)
class ServiceNotAvailableScreenParameters() {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor("ServiceNotAvailableScreenParameters", possibleTypes = listOf(), interfaceFields = listOf(), unionMembers = listOf())
  }
}
