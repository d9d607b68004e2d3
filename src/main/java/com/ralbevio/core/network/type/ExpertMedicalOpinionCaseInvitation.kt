/*
 * Class carries no state; its companion exposes a descriptor of its name plus three empty lists.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

class ExpertMedicalOpinionCaseInvitation {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "ExpertMedicalOpinionCaseInvitation",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
