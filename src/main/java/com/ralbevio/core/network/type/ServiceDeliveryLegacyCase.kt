/*
 * Exposes the schema type ServiceDeliveryLegacyCase as a companion constant built from its name.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class ServiceDeliveryLegacyCase {
  companion object {
    val type: n0_2 = n0_2("ServiceDeliveryLegacyCase",
        emptyList(), emptyList(), emptyList())
  }
}
