/*
 * Exposes one companion-held descriptor for the object type "InfoCardTableData", built with three
 * empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class InfoCardTableData {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor("InfoCardTableData", emptyList(),
        emptyList(), emptyList())
  }
}
