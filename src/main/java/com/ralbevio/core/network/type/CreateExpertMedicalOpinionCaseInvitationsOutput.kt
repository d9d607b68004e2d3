/*
 * Describes the CreateExpertMedicalOpinionCaseInvitationsOutput type with three empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class CreateExpertMedicalOpinionCaseInvitationsOutput {
  companion object {
    /**
     * This is built once when the companion object loads, so every read returns the same instance.
     */
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "CreateExpertMedicalOpinionCaseInvitationsOutput",
      listOf(),
      listOf(),
      listOf(),
    )
  }
}
