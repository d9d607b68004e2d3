/*
 * Provides one shared descriptor named UploadDocumentScreenParameters, built with three empty
 * lists; the internal constructor blocks instantiation outside the module.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class UploadDocumentScreenParameters internal constructor() {
  companion object {
    public val type: ObjectTypeDescriptor = ObjectTypeDescriptor("UploadDocumentScreenParameters",
        emptyList(), emptyList(), emptyList())
  }
}
