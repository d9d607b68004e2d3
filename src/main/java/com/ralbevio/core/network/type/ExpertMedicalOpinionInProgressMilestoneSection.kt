/*
 * A stateless class whose companion holds one descriptor, built from its type name and three empty
 * lists.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

class ExpertMedicalOpinionInProgressMilestoneSection {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "ExpertMedicalOpinionInProgressMilestoneSection",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
