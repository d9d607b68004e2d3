package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor
import helpers.ObjectHelper

/**
 * It has no fields, so any data comes through the IntakeResponse interface.
 */
public class EndInsuranceVerificationResponse {
  public companion object {
    public val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "EndInsuranceVerificationResponse",
      emptyList(),
      ObjectHelper.interfaceListOf(IntakeResponse, "implements"),
      emptyList()
    )
  }
}
