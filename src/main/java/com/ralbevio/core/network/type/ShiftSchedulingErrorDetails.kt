package com.ralbevio.core.network.type

import graphql.GraphQLUnionType

class ShiftSchedulingErrorDetails {
  companion object {
    /**
     * This union lists exactly one member type.
     */
    val type: GraphQLUnionType = GraphQLUnionType(
      "ShiftSchedulingErrorDetails",
      OveralppingShiftsError.type
    )
  }
}
