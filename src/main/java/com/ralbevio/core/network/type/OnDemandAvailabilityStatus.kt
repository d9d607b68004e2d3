/*
 * Exposes one shared descriptor, built from the type name and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class OnDemandAvailabilityStatus {
  /**
   * Reached as OnDemandAvailabilityStatus.type, with no instance needed.
   */
  companion object {
    /**
     * The type descriptor for OnDemandAvailabilityStatus.
     */
    val type: n0_2 = n0_2("OnDemandAvailabilityStatus", listOf(),listOf(), listOf())
  }
}
