/*
 * Holds one shared descriptor for the PromptOption object type, with empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class PromptOption {
  companion object {
    val type = ObjectTypeDescriptor("PromptOption", emptyList(), emptyList(), emptyList())
  }
}
