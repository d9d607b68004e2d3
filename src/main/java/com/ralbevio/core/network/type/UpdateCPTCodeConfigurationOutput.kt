/*
 * Holds one shared descriptor for the UpdateCPTCodeConfigurationOutput type, built from three
 * empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class UpdateCPTCodeConfigurationOutput {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      "UpdateCPTCodeConfigurationOutput",
      listOf(),
      listOf(),
      listOf(),
    )
  }
}
