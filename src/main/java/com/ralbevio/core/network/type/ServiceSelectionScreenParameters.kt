/*
 * Supplies one "ServiceSelectionScreenParameters" descriptor through the companion, built once
 * with no possible types, interface fields or union members.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.ObjectTypeDescriptor

@StabilityInferred(parameters = 1)
class ServiceSelectionScreenParameters() {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor("ServiceSelectionScreenParameters", possibleTypes = listOf(), interfaceFields = listOf(), unionMembers = listOf())
  }
}
