/*
 * Selects the document-signature mutation: one SendDocumentSignature field fed by the input
 * variable. Its result is read through __typename plus an inline fragment that only applies when
 * the result is an EmbeddedSignatureURL. The fragment's fields are declared first so they are
 * initialized before the list that holds them.
 */
package com.ralbevio.grandrounds.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.ralbevio.core.network.type.DocumentSignatureResponse
import com.ralbevio.core.network.type.GraphQLString
import graphql.FieldSelection
import graphql.InlineFragmentSelection
import graphql.TypeWrappers

object SendDocumentSignatureMutationSelections {
  /**
   * Both fields are non-null, so any EmbeddedSignatureURL in the reply carries both an envelopeID
   * and a url.
   */
  private val __onEmbeddedSignatureURL: List<CompiledSelection> = listOf(
    FieldSelection("envelopeID", TypeWrappers.nonNull(GraphQLString.type), emptyList(), emptyList(), emptyList()),
    FieldSelection("url", TypeWrappers.nonNull(GraphQLString.type), emptyList(), emptyList(), emptyList())
  )

  /**
   * __typename is always requested so the reply names its concrete type. When that type is not
   * EmbeddedSignatureURL, the fragment matches nothing and only __typename is read.
   */
  private val __SendDocumentSignature: List<CompiledSelection> = listOf(
    FieldSelection("__typename", TypeWrappers.nonNull(GraphQLString.type), emptyList(), emptyList(), emptyList()),
    InlineFragmentSelection(
      "EmbeddedSignatureURL",
      listOf("EmbeddedSignatureURL"),
      emptyList(),
      __onEmbeddedSignatureURL
    )
  )

  /**
   * The input argument is bound to the operation variable input, supplied when the mutation runs
   * rather than fixed here. The response field itself is non-null.
   */
  val __root: List<CompiledSelection> = listOf(
    FieldSelection(
      "SendDocumentSignature",
      TypeWrappers.nonNull(DocumentSignatureResponse.type),
      emptyList(),
      listOf(CompiledArgument.Builder("input", CompiledVariable("input")).build()),
      __SendDocumentSignature
    )
  )
}
