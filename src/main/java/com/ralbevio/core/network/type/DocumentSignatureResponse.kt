package com.ralbevio.core.network.type

import graphql.GraphQLUnionType

/**
 * A value of this union is either an EmailSignatureResponse or an EmbeddedSignatureURL.
 */
class DocumentSignatureResponse {
  companion object {
    val type: GraphQLUnionType = GraphQLUnionType(
      name = "DocumentSignatureResponse",
      EmailSignatureResponse.type,
      EmbeddedSignatureURL.type
    )
  }
}
