/*
 * A stateless class whose companion holds one descriptor of its name and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

class ExpertMedicalOpinionMedicalRecordsOutput {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "ExpertMedicalOpinionMedicalRecordsOutput",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
