package com.ralbevio.grandrounds.selections

import com.google.android.gms.internal.location.a_2
import com.google.common.util.concurrent.b0_2
import com.ralbevio.core.network.type.FairPriceType
import com.ralbevio.core.network.type.GraphQLBoolean
import com.ralbevio.core.network.type.GraphQLInt
import com.ralbevio.core.network.type.GraphQLString
import compiledgraphql.DataWrapper
import compiledgraphql.FieldSelection
import compiledgraphql.TypeWrappers
import graphqltypes.FieldFactory

object FairPriceQuerySelections {
  /**
   * Every field here is nullable, so a result missing its verdict, rating, service or source still
   * parses.
   */
  private val __fairPrice: List<b0_2> = listOf(
    FieldSelection(
      responseName = "isFairPrice",
      field = FieldFactory.nullableBooleanField(GraphQLBoolean, "isFairPrice", "name", "type"),
      directives = emptyList(),
      arguments = emptyList(),
      selections = emptyList()
    ),
    FieldSelection(
      responseName = "priceRating",
      field = GraphQLInt.type,
      directives = emptyList(),
      arguments = emptyList(),
      selections = emptyList()
    ),
    FieldSelection(
      responseName = "serviceId",
      field = FieldFactory.nullableField(GraphQLString, "serviceId", "name", "type"),
      directives = emptyList(),
      arguments = emptyList(),
      selections = emptyList()
    ),
    FieldSelection(
      responseName = "source",
      field = FieldFactory.nullableField(GraphQLString, "source", "name", "type"),
      directives = emptyList(),
      arguments = emptyList(),
      selections = emptyList()
    )
  )

  /**
   * fairPrice is wrapped non-null, unlike the mutation payloads, so a null value is not an
   * accepted result. It takes one argument, input.
   */
  val __root: List<b0_2> = listOf(
    FieldSelection(
      responseName = "fairPrice",
      field = TypeWrappers.nonNull(FairPriceType.type),
      directives = emptyList(),
      arguments = a_2.p("input", "name",
          DataWrapper(), "arguments"),
      selections = __fairPrice
    )
  )
}
