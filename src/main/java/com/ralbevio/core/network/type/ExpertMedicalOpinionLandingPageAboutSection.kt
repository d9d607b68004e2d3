/*
 * The class defines no state; its companion exposes a single descriptor of its name plus three
 * empty lists.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

class ExpertMedicalOpinionLandingPageAboutSection {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "ExpertMedicalOpinionLandingPageAboutSection",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
