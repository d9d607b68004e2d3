package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.InterfaceType

class ClinicalObservation() {
  companion object {
    /**
     * This uses InterfaceType rather than the ObjectType of the classes above, with the same name and no key fields, interfaces or embedded fields.
     */
    val type: InterfaceType = InterfaceType.Builder(name = "ClinicalObservation").build()
  }
}
