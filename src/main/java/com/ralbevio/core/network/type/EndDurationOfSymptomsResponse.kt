/*
 * Exposes the GraphQL object type descriptor for EndDurationOfSymptomsResponse through its
 * companion, tying it to IntakeResponse.type.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

public class EndDurationOfSymptomsResponse {
  public companion object {
    public val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "EndDurationOfSymptomsResponse",
      emptyList(),
      listOf(IntakeResponse.type),
      emptyList()
    )
  }
}
