/*
 * Exposes a companion descriptor naming the VoidOrRefundTransactionResponse object type, built
 * with three empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class VoidOrRefundTransactionResponse {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "VoidOrRefundTransactionResponse",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
