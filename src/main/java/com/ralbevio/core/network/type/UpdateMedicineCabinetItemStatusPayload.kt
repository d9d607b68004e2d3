/*
 * Keeps a companion descriptor for this payload type, built from its name and three empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class UpdateMedicineCabinetItemStatusPayload {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor("UpdateMedicineCabinetItemStatusPayload",
        emptyList(), emptyList(), emptyList())
  }
}
