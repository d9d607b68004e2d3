/*
 * Defines the RefundCheck type descriptor, naming it and leaving its key, embedded and linked
 * field lists empty.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

class RefundCheck {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
          name = "RefundCheck",
          keyFields = listOf(),
          embeddedFields = listOf(),
          linkedFields = listOf()
        )
  }
}
