/*
 * Selects the password-reset-email mutation: one sendResetPasswordEmail field takes its input
 * argument from the variable of the same name and reads back a single success flag.
 */
package com.ralbevio.grandrounds.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.ralbevio.core.network.type.GraphQLBoolean
import com.ralbevio.core.network.type.SendResetPasswordEmailPayload
import graphql.FieldSelection
import graphql.TypeWrappers

object SendResetPasswordEmailMutationSelections {
  /**
   * success is non-null, but the payload holding it is nullable. A reply can lack the payload
   * entirely, but a payload that is present always has the flag.
   */
  private val __sendResetPasswordEmail: List<CompiledSelection> = listOf(
    FieldSelection("success", TypeWrappers.nonNull(GraphQLBoolean.type), emptyList(), emptyList(), emptyList())
  )

  val __root: List<CompiledSelection> = listOf(
    FieldSelection(
      "sendResetPasswordEmail",
      SendResetPasswordEmailPayload.type,
      emptyList(),
      listOf(CompiledArgument.Builder("input", CompiledVariable("input")).build()),
      __sendResetPasswordEmail
    )
  )
}
