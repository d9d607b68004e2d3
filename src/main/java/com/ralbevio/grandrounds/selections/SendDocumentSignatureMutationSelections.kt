package com.ralbevio.grandrounds.selections

import com.google.android.gms.internal.location.a_2
import com.google.common.util.concurrent.b0_2
import com.ralbevio.core.network.type.DocumentSignatureResponse
import com.ralbevio.core.network.type.GraphQLString
import graphql.DataWrapper
import graphql.FieldSelection
import graphql.InlineFragmentSelection
import graphql.TypeWrappers

object SendDocumentSignatureMutationSelections {
  private val __onEmbeddedSignatureURL: List<b0_2> = listOf(
    FieldSelection("envelopeID", TypeWrappers.nonNull(GraphQLString.type), emptyList(), emptyList(), emptyList()),
    FieldSelection("url", TypeWrappers.nonNull(GraphQLString.type), emptyList(), emptyList(), emptyList())
  )

  /**
   * __typename is selected beside the inline fragment so the result shows which concrete type came
   * back. envelopeID and url are filled only when that type is EmbeddedSignatureURL.
   */
  private val __SendDocumentSignature: List<b0_2> = listOf(
    FieldSelection("__typename", TypeWrappers.nonNull(GraphQLString.type), emptyList(), emptyList(), emptyList()),
    InlineFragmentSelection(
      "EmbeddedSignatureURL",
      listOf("EmbeddedSignatureURL"),
      emptyList(),
      __onEmbeddedSignatureURL
    )
  )

  /**
   * The mutation result is non-null, unlike the reset-password payload.
   */
  val __root: List<b0_2> = listOf(
    FieldSelection(
      "SendDocumentSignature",
      TypeWrappers.nonNull(DocumentSignatureResponse.type),
      emptyList(),
      a_2.p("input", "name", DataWrapper(), "arguments"),
      __SendDocumentSignature
    )
  )
}
