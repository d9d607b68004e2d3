/*
 * Exposes a static GraphQL object descriptor named SaveRecordsGuidanceNotesOutput, with every list
 * argument passed empty.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class SaveRecordsGuidanceNotesOutput {
  companion object {
    val type = ObjectTypeDescriptor("SaveRecordsGuidanceNotesOutput", emptyList(),
        emptyList(), emptyList())
  }
}
