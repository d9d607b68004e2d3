/*
 * Exposes one shared descriptor naming the MonthlyPaymentSummary GraphQL object type; instances
 * carry no data.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class MonthlyPaymentSummary {
  companion object {
    public val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "MonthlyPaymentSummary",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
