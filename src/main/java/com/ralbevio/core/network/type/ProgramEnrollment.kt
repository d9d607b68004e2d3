/*
 * Holds one shared descriptor for the ProgramEnrollment object type, with empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class ProgramEnrollment {
  companion object {
    val type = ObjectTypeDescriptor("ProgramEnrollment", emptyList(), emptyList(), emptyList())
  }
}
