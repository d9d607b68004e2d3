/*
 * Exposes a static GraphQL object descriptor named SbdSelectOption, with every list argument
 * empty.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class SbdSelectOption {
  companion object {
    val type = ObjectTypeDescriptor("SbdSelectOption", emptyList(), emptyList(), emptyList())
  }
}
