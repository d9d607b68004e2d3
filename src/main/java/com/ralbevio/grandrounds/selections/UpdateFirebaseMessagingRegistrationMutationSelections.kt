/*
 * Describes the selection for the updateFirebaseMessagingRegistration mutation. The root field
 * takes its "input" argument from the variable of the same name and selects only the non-null
 * __typename from the response.
 */
package com.ralbevio.grandrounds.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.ralbevio.core.network.type.GraphQLString
import com.ralbevio.core.network.type.UpdateFirebaseMessagingRegistrationResponse
import graphql.FieldSelection
import graphql.TypeWrappers

object UpdateFirebaseMessagingRegistrationMutationSelections {
  private val __updateFirebaseMessagingRegistration: List<CompiledSelection> = listOf(
    FieldSelection("__typename", TypeWrappers.nonNull(GraphQLString.type), emptyList(), emptyList(), emptyList())
  )

  /**
   * The argument is bound to the variable "input", so the mutation's variables must provide that
   * key.
   */
  val __root: List<CompiledSelection> = listOf(
    FieldSelection(
      "updateFirebaseMessagingRegistration",
      UpdateFirebaseMessagingRegistrationResponse.type,
      emptyList(),
      listOf(CompiledArgument.Builder("input", CompiledVariable("input")).build()),
      __updateFirebaseMessagingRegistration
    )
  )
}
