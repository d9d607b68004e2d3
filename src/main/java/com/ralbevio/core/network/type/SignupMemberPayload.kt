package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

/**
 * Declares no instance fields; only the companion holds the type descriptor.
 */
class SignupMemberPayload {
  companion object {
    // Type descriptor with no key fields, interfaces or embedded fields
    val type: ObjectTypeDescriptor =
        ObjectTypeDescriptor("SignupMemberPayload", emptyList(), emptyList(), emptyList())

  }
}
