/*
 * Exposes one companion-held descriptor for the object type "InsuranceFormDirectorySection", built
 * with three empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class InsuranceFormDirectorySection {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor("InsuranceFormDirectorySection",
        emptyList(), emptyList(), emptyList())
  }
}
