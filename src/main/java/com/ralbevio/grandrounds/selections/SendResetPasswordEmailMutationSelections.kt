package com.ralbevio.grandrounds.selections

import com.google.android.gms.internal.location.a_2
import com.google.common.util.concurrent.b0_2
import com.ralbevio.core.network.type.GraphQLBoolean
import com.ralbevio.core.network.type.SendResetPasswordEmailPayload
import graphql.DataWrapper
import graphql.FieldSelection
import graphql.TypeWrappers

object SendResetPasswordEmailMutationSelections {
  private val __sendResetPasswordEmail: List<b0_2> = listOf(
    FieldSelection("success", TypeWrappers.nonNull(GraphQLBoolean.type), emptyList(), emptyList(), emptyList())
  )

  /**
   * The payload here is nullable, so success can only be read after a null check on
   * sendResetPasswordEmail.
   */
  val __root: List<b0_2> = listOf(
    FieldSelection(
      "sendResetPasswordEmail",
      SendResetPasswordEmailPayload.type,
      emptyList(),
      a_2.p("input", "name", DataWrapper(), "arguments"),
      __sendResetPasswordEmail
    )
  )
}
