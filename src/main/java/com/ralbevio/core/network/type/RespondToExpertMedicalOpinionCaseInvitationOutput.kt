/*
 * Declares the GraphQL object type RespondToExpertMedicalOpinionCaseInvitationOutput as a
 * companion ObjectType built from its name and three empty lists.
 */
package com.ralbevio.core.network.type

import api.ObjectType

class RespondToExpertMedicalOpinionCaseInvitationOutput {
  companion object {
    val type: ObjectType = ObjectType(
      "RespondToExpertMedicalOpinionCaseInvitationOutput",
      listOf(),
      listOf(),
      listOf()
    )
  }
}
