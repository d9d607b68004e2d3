/*
 * Holds a companion descriptor naming the TransactionDetails object type, with three empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class TransactionDetails {
  companion object {
    val type = ObjectTypeDescriptor(
      "TransactionDetails",
      listOf(),
      listOf(),
      listOf()
    )

  }
}
