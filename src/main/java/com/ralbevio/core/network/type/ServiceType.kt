/*
 * Holds one shared descriptor for ServiceType, with empty accessors, includes and assignables
 * lists.
 */
package com.ralbevio.core.network.type

import api.ObjectTypeDescriptor

class ServiceType {

  companion object {

    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
        name = "ServiceType",
        accessors = emptyList(),
        includes = emptyList(),
        assignables = emptyList()
    )
  }
}
