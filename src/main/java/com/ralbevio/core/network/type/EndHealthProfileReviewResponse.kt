/*
 * Exposes the GraphQL type descriptor for EndHealthProfileReviewResponse, which lists
 * IntakeResponse.type among its arguments.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

public class EndHealthProfileReviewResponse {
  public companion object {
    public val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "EndHealthProfileReviewResponse",
      emptyList(),
      listOf(IntakeResponse.type),
      emptyList()
    )
  }
}
