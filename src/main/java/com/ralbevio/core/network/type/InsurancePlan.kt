/*
 * Exposes one companion-held descriptor for the object type "InsurancePlan", built with three
 * empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class InsurancePlan {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor("InsurancePlan", emptyList(),
        emptyList(), emptyList())
  }
}
