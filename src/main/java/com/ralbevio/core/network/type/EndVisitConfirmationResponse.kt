/*
 * Holds only a companion descriptor named EndVisitConfirmationResponse, with IntakeResponse.type
 * as its third list argument.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class EndVisitConfirmationResponse() {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "EndVisitConfirmationResponse", emptyList(),
      listOf(IntakeResponse.type), emptyList())
  }
}
