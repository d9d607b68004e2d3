/*
 * Holds a single descriptor named DicomStudyGroup, built from three empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class DicomStudyGroup {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
        "DicomStudyGroup", emptyList(), emptyList(), emptyList()
    )
  }
}
