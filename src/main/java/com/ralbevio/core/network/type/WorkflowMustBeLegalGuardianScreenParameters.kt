/*
 * Declares only a companion ObjectTypeDescriptor named
 * WorkflowMustBeLegalGuardianScreenParameters, passing three empty lists; no instance state.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class WorkflowMustBeLegalGuardianScreenParameters {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "WorkflowMustBeLegalGuardianScreenParameters",
      listOf(),
      listOf(),
      listOf(),
    )
  }
}
