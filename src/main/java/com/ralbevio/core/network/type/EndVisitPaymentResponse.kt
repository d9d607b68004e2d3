/*
 * Only a companion descriptor named EndVisitPaymentResponse, listing IntakeResponse.type third,
 * other lists empty.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class EndVisitPaymentResponse() {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "EndVisitPaymentResponse", emptyList(),
      listOf(IntakeResponse.type), emptyList())
  }
}
