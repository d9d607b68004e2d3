/*
 * Exposes one shared descriptor for the EHREncounterDetails object type, built with three empty
 * lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class EHREncounterDetails {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      name = "EHREncounterDetails",
      listOf(
      ),
      listOf(
      ),
      listOf(
      )
    )
  }
}
