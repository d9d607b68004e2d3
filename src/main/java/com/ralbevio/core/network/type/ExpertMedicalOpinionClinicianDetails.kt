/*
 * Class keeps no state; its companion builds a descriptor from its name and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

class ExpertMedicalOpinionClinicianDetails {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "ExpertMedicalOpinionClinicianDetails",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
