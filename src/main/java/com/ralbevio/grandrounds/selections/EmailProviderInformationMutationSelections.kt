/*
 * Declares the response shape of a provider-information mutation as Apollo compiled selections.
 * The root sendProviderInfo field passes the operation's input variable and selects only the email
 * string from its payload.
 */
package com.ralbevio.grandrounds.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.ralbevio.core.network.type.GraphQLString
import com.ralbevio.core.network.type.SendProviderInfoPayload
import compiledgraphql.FieldSelection
import graphqltypes.FieldFactory

object EmailProviderInformationMutationSelections {
  private val __sendProviderInfo: List<CompiledSelection> = listOf(
    FieldSelection(
      responseName = "email",
      field = FieldFactory.nonNullField(GraphQLString, "email", "name", "type"),
      directives = emptyList(),
      arguments = emptyList(),
      selections = emptyList()
    )
  )

  /**
   * Declared after __sendProviderInfo so that list is already built when this one is initialized;
   * the input argument is resolved from the operation variable named input.
   */
  val __root: List<CompiledSelection> = listOf(
    FieldSelection(
      responseName = "sendProviderInfo",
      field = SendProviderInfoPayload.type,
      directives = emptyList(),
      arguments = listOf(CompiledArgument.Builder("input", CompiledVariable("input")).build()),
      selections = __sendProviderInfo
    )
  )
}
