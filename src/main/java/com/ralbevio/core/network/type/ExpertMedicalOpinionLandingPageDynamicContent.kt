/*
 * Class carries no fields; its companion holds one descriptor, made from its type name and three
 * empty lists.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

class ExpertMedicalOpinionLandingPageDynamicContent {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "ExpertMedicalOpinionLandingPageDynamicContent",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
