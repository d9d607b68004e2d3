/*
 * Companion object exposes one descriptor built from the type name and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

class ExpertMedicalOpinionLandingPageAction {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "ExpertMedicalOpinionLandingPageAction",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
