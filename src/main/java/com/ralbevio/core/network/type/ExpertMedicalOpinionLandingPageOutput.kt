/*
 * The companion exposes a single descriptor of this type's name plus three empty lists.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

class ExpertMedicalOpinionLandingPageOutput {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "ExpertMedicalOpinionLandingPageOutput",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
