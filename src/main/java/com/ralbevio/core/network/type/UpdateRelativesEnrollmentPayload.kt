/*
 * Holds one shared descriptor in the companion object, built from the type name and three empty
 * lists.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

class UpdateRelativesEnrollmentPayload {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "UpdateRelativesEnrollmentPayload",
      listOf(), listOf(), listOf()
    )
  }
}
