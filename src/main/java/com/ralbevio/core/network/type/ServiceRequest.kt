/*
 * The companion holds one "ServiceRequest" descriptor, created once, whose possible types,
 * interface fields and union members are all empty.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.ObjectTypeDescriptor

@StabilityInferred(parameters = 1)
class ServiceRequest() {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor("ServiceRequest", possibleTypes = listOf(), interfaceFields = listOf(), unionMembers = listOf())
  }
}
