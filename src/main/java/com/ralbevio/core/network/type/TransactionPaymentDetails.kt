/*
 * Holds a companion descriptor naming the TransactionPaymentDetails object type, with three empty
 * lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class TransactionPaymentDetails {
  companion object {
    val type = ObjectTypeDescriptor(
      "TransactionPaymentDetails",
      listOf(),
      listOf(),
      listOf()
    )

  }
}
