/*
 * Exposes one companion-held descriptor for the object type "InsuranceInfo", built with three
 * empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class InsuranceInfo {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor("InsuranceInfo", emptyList(),
        emptyList(), emptyList())
  }
}
