/*
 * Exposes the GraphQL object type descriptor for EndInsuranceVerificationResponse, referencing
 * IntakeResponse.type, as a static value on the companion object.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

public class EndInsuranceVerificationResponse {
  public companion object {
    public val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "EndInsuranceVerificationResponse",
      emptyList(),
      listOf(IntakeResponse.type),
      emptyList()
    )
  }
}
