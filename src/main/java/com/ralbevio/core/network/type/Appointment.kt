package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.InterfaceType

class Appointment {
  companion object {
    /**
     * Built with InterfaceType rather than ObjectType, and all three lists are empty.
     */
    val type: InterfaceType = InterfaceType.Builder(name = "Appointment").build()
  }
}
