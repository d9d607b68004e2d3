package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor
import helpers.ObjectHelper

/**
 * Its only listed interface is IntakeResponse, so it matches IntakeResponse type conditions.
 */
public class EndHealthProfileReviewResponse {
  public companion object {
    public val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "EndHealthProfileReviewResponse",
      emptyList(),
      ObjectHelper.interfaceListOf(IntakeResponse, "implements"),
      emptyList()
    )
  }
}
