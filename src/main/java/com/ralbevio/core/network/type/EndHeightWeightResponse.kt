/*
 * Provides a companion-held GraphQL descriptor for EndHeightWeightResponse, built with
 * IntakeResponse.type in its argument list.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

public class EndHeightWeightResponse {
  public companion object {
    public val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "EndHeightWeightResponse",
      emptyList(),
      listOf(IntakeResponse.type),
      emptyList()
    )
  }
}
