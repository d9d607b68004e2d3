package com.ralbevio.grandrounds.selections

import com.google.android.gms.internal.location.a_2
import com.google.common.util.concurrent.b0_2
import com.ralbevio.core.network.type.GraphQLString
import com.ralbevio.core.network.type.SendProviderInfoPayload
import compiledgraphql.DataWrapper
import compiledgraphql.FieldSelection
import graphqltypes.FieldFactory

object EmailProviderInformationMutationSelections {
  private val __sendProviderInfo: List<b0_2> = listOf(
    FieldSelection(
      responseName = "email",
      field = FieldFactory.nonNullField(GraphQLString, "email", "name", "type"),
      directives = emptyList(),
      arguments = emptyList(),
      selections = emptyList()
    )
  )

  /**
   * Takes one argument, input. The payload may be null, but when present its email must be
   * non-null; no other field is read.
   */
  val __root: List<b0_2> = listOf(
    FieldSelection(
      responseName = "sendProviderInfo",
      field = SendProviderInfoPayload.type,
      directives = emptyList(),
      arguments = a_2.p("input", "name",
          DataWrapper(), "arguments"),
      selections = __sendProviderInfo
    )
  )
}
