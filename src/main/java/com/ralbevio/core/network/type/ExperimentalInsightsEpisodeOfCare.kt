/*
 * A companion object exposes one descriptor, built from this type name and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

class ExperimentalInsightsEpisodeOfCare {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "ExperimentalInsightsEpisodeOfCare",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
