/*
 * Describes the fields requested by a fair-price query as Apollo compiled selections. The root
 * fairPrice field forwards the operation's input variable as its input argument. Its child list
 * asks for four leaf values: isFairPrice, priceRating, serviceId and source.
 */
package com.ralbevio.grandrounds.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.ralbevio.core.network.type.FairPriceType
import com.ralbevio.core.network.type.GraphQLBoolean
import com.ralbevio.core.network.type.GraphQLInt
import com.ralbevio.core.network.type.GraphQLString
import compiledgraphql.FieldSelection
import compiledgraphql.TypeWrappers
import graphqltypes.FieldFactory

object FairPriceQuerySelections {
  /**
   * Child selections of fairPrice; every entry is a leaf, hence the empty selections. priceRating
   * is built directly from GraphQLInt.type, while the other three fields go through FieldFactory
   * helpers.
   */
  private val __fairPrice: List<CompiledSelection> = listOf(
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
   * Only public member, declared last because it reads __fairPrice during object initialization; a
   * type wrapper is applied to FairPriceType.type here.
   */
  val __root: List<CompiledSelection> = listOf(
    FieldSelection(
      responseName = "fairPrice",
      field = TypeWrappers.nonNull(FairPriceType.type),
      directives = emptyList(),
      arguments = listOf(CompiledArgument.Builder("input", CompiledVariable("input")).build()),
      selections = __fairPrice
    )
  )
}
