/*
 * Holds a companion descriptor named EnrollLinkedAccountMemberResult whose three list arguments
 * are all empty.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class EnrollLinkedAccountMemberResult() {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "EnrollLinkedAccountMemberResult", emptyList(), emptyList(), emptyList())
  }
}
