/*
 * Exposes a static GraphQL object descriptor named SavingsAccount, with every list argument empty.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class SavingsAccount {
  companion object {
    val type = ObjectTypeDescriptor("SavingsAccount", emptyList(), emptyList(), emptyList())
  }
}
