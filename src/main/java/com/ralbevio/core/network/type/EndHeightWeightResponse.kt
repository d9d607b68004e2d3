package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor
import helpers.ObjectHelper

/**
 * Apart from the type name, this descriptor matches the other End*Response descriptors.
 */
public class EndHeightWeightResponse {
  public companion object {
    public val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "EndHeightWeightResponse",
      emptyList(),
      ObjectHelper.interfaceListOf(IntakeResponse, "implements"),
      emptyList()
    )
  }
}
