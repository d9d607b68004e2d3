package com.ralbevio.core.network.type

import graphql.GraphQLUnionType

public class SmsNotificationResult {
  public companion object {
    /**
     * Members are SmsNotificationSuccess and SmsNotificationFailure; a result is exactly one of
     * them.
     */
    public val type: GraphQLUnionType = GraphQLUnionType(
      "SmsNotificationResult",
      SmsNotificationSuccess.type,
      SmsNotificationFailure.type,
    )
  }
}
