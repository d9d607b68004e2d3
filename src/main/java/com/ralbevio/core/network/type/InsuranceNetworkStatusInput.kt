/*
 * Exposes one companion-held object type descriptor named "InsuranceNetworkStatusInput", built
 * with three empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class InsuranceNetworkStatusInput {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor("InsuranceNetworkStatusInput",
        emptyList(), emptyList(), emptyList())
  }
}
