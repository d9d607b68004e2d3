/*
 * Exposes one companion-held descriptor for the object type "InfoCardGradientData", built with
 * three empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class InfoCardGradientData {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor("InfoCardGradientData", emptyList(),
        emptyList(), emptyList())
  }
}
