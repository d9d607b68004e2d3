/*
 * Shares one descriptor for this response type through the companion object; its accessors,
 * includes and assignables lists are empty.
 */
package com.ralbevio.core.network.type

import api.ObjectTypeDescriptor

class SetAccountEnrolledInWalmartWellnessResponse {

  companion object {

    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
        name = "SetAccountEnrolledInWalmartWellnessResponse",
        accessors = emptyList(),
        includes = emptyList(),
        assignables = emptyList()
    )
  }
}
