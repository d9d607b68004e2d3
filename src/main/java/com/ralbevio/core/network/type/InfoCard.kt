/*
 * Exposes one companion-held descriptor for the object type named "InfoCard", built with three
 * empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class InfoCard {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor("InfoCard", emptyList(), emptyList(),
        emptyList())
  }
}
