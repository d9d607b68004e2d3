package com.ralbevio.grandrounds.selections

import com.google.android.gms.internal.location.a_2
import com.google.common.util.concurrent.b0_2
import com.ralbevio.core.network.type.DateTime
import com.ralbevio.core.network.type.GraphQLString
import com.ralbevio.core.network.type.PreSignedURLResponse
import graphqlapi.DataWrapper
import graphqlapi.FieldSelection
import graphqlapi.TypeWrappers
import helpers.FieldFactory

/**
 * Selection tree for the GenerateUploadURL mutation. Child lists come before the lists that nest
 * them because object properties initialize top to bottom.
 */
internal object GenerateUploadURLMutationSelections {
  /**
   * Both fields are non-null, so a result missing url or expires does not match these types.
   */
  private val __GenerateUploadURL: List<b0_2> = listOf(
    FieldSelection(
        "url",
        FieldFactory.nonNullStringType(GraphQLString.Companion, "url", "name", "type"),
        emptyList(), emptyList(), emptyList()),
    FieldSelection(
        "expires",
        TypeWrappers.nonNull(DateTime.type),
        emptyList(), emptyList(), emptyList())
    )

  /**
   * Single root field taking an "input" argument, with __GenerateUploadURL as its child selection.
   */
  public val __root: List<b0_2> = listOf(
    FieldSelection(
        "GenerateUploadURL",
        PreSignedURLResponse.type,
        emptyList(),
        a_2.p("input", "name",
            DataWrapper(), "arguments"),
        __GenerateUploadURL)
    )
}
