/*
 * Describes, as Apollo compiled selections, the field tree of an upload URL mutation: one root
 * field takes the operation's input variable, and its result object yields a url and an expiry
 * timestamp.
 */
package com.ralbevio.grandrounds.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.ralbevio.core.network.type.DateTime
import com.ralbevio.core.network.type.GraphQLString
import com.ralbevio.core.network.type.PreSignedURLResponse
import graphqlapi.FieldSelection
import graphqlapi.TypeWrappers
import helpers.FieldFactory

internal object GenerateUploadURLMutationSelections {
  /**
   * Children of the root field. This list must stay declared above __root, because object
   * properties initialize top to bottom and __root reads it while being built.
   */
  private val __GenerateUploadURL: List<CompiledSelection> = listOf(
    FieldSelection(
        "url",
        FieldFactory.nonNullStringType(GraphQLString.Companion, "url", "name", "type"),
        emptyList(), emptyList(), emptyList()),
    FieldSelection(
        "expires",
        TypeWrappers.nonNull(DateTime.type),
        emptyList(), emptyList(), emptyList())
    )

  public val __root: List<CompiledSelection> = listOf(
    FieldSelection(
        "GenerateUploadURL",
        PreSignedURLResponse.type,
        emptyList(),
        listOf(CompiledArgument.Builder("input", CompiledVariable("input")).build()),
        __GenerateUploadURL)
    )
}
