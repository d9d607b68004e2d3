package com.ralbevio.grandrounds.selections

import com.google.android.gms.internal.location.a_2
import com.google.common.util.concurrent.b0_2
import com.ralbevio.core.network.type.GraphQLString
import com.ralbevio.core.network.type.UpdateFirebaseMessagingRegistrationResponse
import graphql.DataWrapper
import graphql.FieldSelection
import graphql.TypeWrappers

object UpdateFirebaseMessagingRegistrationMutationSelections {
  private val __updateFirebaseMessagingRegistration: List<b0_2> = listOf(
    FieldSelection("__typename", TypeWrappers.nonNull(GraphQLString.type), emptyList(), emptyList(), emptyList())
  )

  val __root: List<b0_2> = listOf(
    FieldSelection(
      "updateFirebaseMessagingRegistration",
      UpdateFirebaseMessagingRegistrationResponse.type,
      emptyList(),
      a_2.p("input", "name", DataWrapper(), "arguments"),
      __updateFirebaseMessagingRegistration
    )
  )
}
