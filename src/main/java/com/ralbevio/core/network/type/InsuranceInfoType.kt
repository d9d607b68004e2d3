/*
 * Exposes one companion-held descriptor for the object type "InsuranceInfoType", built with three
 * empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class InsuranceInfoType {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor("InsuranceInfoType", emptyList(),
        emptyList(), emptyList())
  }
}
