package com.ralbevio.core.network.type

import l2.ObjectType

class FamilyMemberMedications {
  companion object {
    /**
     * Schema object FamilyMemberMedications; built with a name only, no interfaces.
     */
    val type = ObjectType.Builder(
            name = "FamilyMemberMedications"
    ).build()
  }
}
