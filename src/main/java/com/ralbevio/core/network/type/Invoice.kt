/*
 * Holds a companion type descriptor for Invoice, built from its name and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

class Invoice {
  companion object {
    val type =
        ObjectTypeDescriptor(
            "Invoice",
            listOf(),
            listOf(),
            listOf(),
        )
  }
}
