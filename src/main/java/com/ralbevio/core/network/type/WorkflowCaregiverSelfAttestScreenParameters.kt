/*
 * Holds only a companion ObjectTypeDescriptor named WorkflowCaregiverSelfAttestScreenParameters,
 * built with three empty lists and no instance state.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class WorkflowCaregiverSelfAttestScreenParameters {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "WorkflowCaregiverSelfAttestScreenParameters",
      listOf(),
      listOf(),
      listOf(),
    )
  }
}
