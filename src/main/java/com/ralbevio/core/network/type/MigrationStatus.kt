/*
 * Exposes the MigrationStatus type name as a descriptor built with three empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class MigrationStatus {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "MigrationStatus",
      listOf(),
      listOf(),
      listOf(),
    )
  }
}
