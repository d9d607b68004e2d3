/*
 * The companion holds one descriptor, created from the type's name and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

class ExpertMedicalOpinionCaseOutput {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "ExpertMedicalOpinionCaseOutput",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
