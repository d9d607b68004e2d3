/*
 * Holds a companion descriptor naming the Transaction object type, with three empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class Transaction {
  companion object {
    val type = ObjectTypeDescriptor(
      "Transaction",
      listOf(),
      listOf(),
      listOf()
    )

  }
}
