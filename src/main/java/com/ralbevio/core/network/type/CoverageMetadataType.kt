/*
 * Publishes, via the companion's type, an ObjectTypeDescriptor named CoverageMetadataType with
 * three empty lists.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

class CoverageMetadataType {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor("CoverageMetadataType", listOf(), listOf(),
        listOf())
  }
}
