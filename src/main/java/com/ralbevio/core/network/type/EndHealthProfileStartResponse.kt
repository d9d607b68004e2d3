/*
 * Provides a companion-held GraphQL descriptor for EndHealthProfileStartResponse, linked to
 * IntakeResponse.type.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

public class EndHealthProfileStartResponse {
  public companion object {
    public val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "EndHealthProfileStartResponse",
      emptyList(),
      listOf(IntakeResponse.type),
      emptyList()
    )
  }
}
