/*
 * Exposes one companion descriptor named DoDEnrollmentInfo, created with three empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class DoDEnrollmentInfo {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
        "DoDEnrollmentInfo", emptyList(), emptyList(), emptyList()
    )
  }
}
