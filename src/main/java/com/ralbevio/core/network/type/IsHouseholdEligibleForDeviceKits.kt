/*
 * Holds a companion type descriptor for IsHouseholdEligibleForDeviceKits, built from its name and
 * three empty lists.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

class IsHouseholdEligibleForDeviceKits {
  companion object {
    val type =
        ObjectTypeDescriptor(
            "IsHouseholdEligibleForDeviceKits",
            listOf(),
            listOf(),
            listOf(),
        )
  }
}
