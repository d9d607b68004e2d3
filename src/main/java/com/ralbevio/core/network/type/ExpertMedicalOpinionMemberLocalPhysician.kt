/*
 * Class holds no state; the companion builds one descriptor from its name and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

class ExpertMedicalOpinionMemberLocalPhysician {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "ExpertMedicalOpinionMemberLocalPhysician",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
