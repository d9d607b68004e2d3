/*
 * The companion object exposes one descriptor: this type's name plus three empty lists.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

class ExpertMedicalOpinionOutput {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "ExpertMedicalOpinionOutput",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
