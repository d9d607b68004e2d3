/*
 * Provides one shared descriptor named UploadFileData, built with three empty lists; the internal
 * constructor blocks instantiation outside the module.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class UploadFileData internal constructor() {
  companion object {
    public val type: ObjectTypeDescriptor = ObjectTypeDescriptor("UploadFileData", emptyList(),
        emptyList(), emptyList())
  }
}
