/*
 * Holds no state, and callers read the custodian type descriptor from the companion.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

/**
 * Add Custodian Mutation
 */
class AddCustodian {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "AddCustodian",
      emptyList(),
      emptyList(),
      emptyList(),
    )
  }
}
