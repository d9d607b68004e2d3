/*
 * Provides one shared descriptor named UploadEMOMedicalRecordsOutput, built with three empty
 * lists; the internal constructor blocks instantiation outside the module.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class UploadEMOMedicalRecordsOutput internal constructor() {
  companion object {
    public val type: ObjectTypeDescriptor = ObjectTypeDescriptor("UploadEMOMedicalRecordsOutput",
        emptyList(), emptyList(), emptyList())
  }
}
