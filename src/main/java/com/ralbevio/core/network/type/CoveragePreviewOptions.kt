/*
 * Publishes, via the companion's type, an ObjectTypeDescriptor named CoveragePreviewOptions with
 * three empty lists.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

class CoveragePreviewOptions {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor("CoveragePreviewOptions", listOf(),
        listOf(), listOf())
  }
}
