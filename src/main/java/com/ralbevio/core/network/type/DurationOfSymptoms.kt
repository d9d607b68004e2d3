/*
 * Exposes one shared descriptor for the DurationOfSymptoms object type, built with three empty
 * lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class DurationOfSymptoms {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      name = "DurationOfSymptoms",
      listOf(
      ),
      listOf(
      ),
      listOf(
      )
    )
  }
}
