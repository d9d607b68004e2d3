/*
 * Keeps one "ServicePayment" type descriptor in the companion; the instance class itself holds
 * nothing, and every descriptor list is empty.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.ObjectTypeDescriptor

@StabilityInferred(parameters = 1)
class ServicePayment() {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor("ServicePayment", possibleTypes = listOf(), interfaceFields = listOf(), unionMembers = listOf())
  }
}
