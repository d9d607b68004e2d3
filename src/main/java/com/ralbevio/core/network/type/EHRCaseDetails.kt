/*
 * Provides a single companion-held descriptor for the EHRCaseDetails object type, with three empty
 * lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class EHRCaseDetails {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
      name = "EHRCaseDetails",
      listOf(
      ),
      listOf(
      ),
      listOf(
      )
    )
  }
}
