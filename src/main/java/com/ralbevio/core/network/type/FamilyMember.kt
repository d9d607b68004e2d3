package com.ralbevio.core.network.type

import l2.ObjectType

class FamilyMember {
  companion object {
    /**
     * Schema object FamilyMember; built with a name only, no interfaces.
     */
    val type = ObjectType.Builder(
            name = "FamilyMember"
    ).build()
  }
}
