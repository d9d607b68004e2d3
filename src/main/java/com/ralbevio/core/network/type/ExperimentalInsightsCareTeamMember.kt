/*
 * Class has no members except a companion descriptor naming this type, with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

class ExperimentalInsightsCareTeamMember {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "ExperimentalInsightsCareTeamMember",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
