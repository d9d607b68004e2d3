/*
 * Holds a companion type descriptor for InvoicePage, built from its name and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

class InvoicePage {
  companion object {
    val type =
        ObjectTypeDescriptor(
            "InvoicePage",
            listOf(),
            listOf(),
            listOf(),
        )
  }
}
