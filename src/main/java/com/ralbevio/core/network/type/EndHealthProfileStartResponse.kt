package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor
import helpers.ObjectHelper

/**
 * The name string, empty field lists and IntakeResponse interface form the whole descriptor.
 */
public class EndHealthProfileStartResponse {
  public companion object {
    public val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "EndHealthProfileStartResponse",
      emptyList(),
      ObjectHelper.interfaceListOf(IntakeResponse, "implements"),
      emptyList()
    )
  }
}
