/*
 * Class holds no instance data; its companion exposes one descriptor built from this name and
 * three empty lists.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

class ExpertMedicalOpinionExpertRecommendationOutput {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "ExpertMedicalOpinionExpertRecommendationOutput",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
