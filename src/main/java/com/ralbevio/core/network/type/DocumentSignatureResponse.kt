/*
 * Declares a union type descriptor whose possible members are the EmailSignatureResponse and
 * EmbeddedSignatureURL descriptors.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.UnionType

class DocumentSignatureResponse {
  companion object {
    val type: UnionType = UnionType(
      name = "DocumentSignatureResponse",
      EmailSignatureResponse.type,
      EmbeddedSignatureURL.type
    )
  }
}
