/*
 * Holds one ObjectTypeDescriptor named UpdatePersonalInformationPayload, reached as
 * UpdatePersonalInformationPayload.type without an instance.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

class UpdatePersonalInformationPayload {
  companion object {
    /**
     * Built with three empty lists.
     */
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
        "UpdatePersonalInformationPayload",
        emptyList(),
        emptyList(),
        emptyList(),
        )
  }
}
