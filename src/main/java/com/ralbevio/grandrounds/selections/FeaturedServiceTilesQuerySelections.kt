/*
 * Describes a query that walks from the current user down to featured service tiles, expressed as
 * Apollo compiled selections nested me, clientFeatures, findCarePage, featuredServiceTiles,
 * conclusion, productCard, actions. The three outer levels are built with CompiledField.Builder,
 * while the deeper levels use FieldSelection lists. Only productCard takes an argument,
 * ssoConnectionString, taken from the operation variable of that name. Lists are declared
 * innermost first because each outer list reads the inner one while the object initializes, and
 * only __root is public.
 */
package com.ralbevio.grandrounds.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.ralbevio.core.network.type.AnyScalar
import com.ralbevio.core.network.type.ClientFeatures
import com.ralbevio.core.network.type.FeaturedServiceTile
import com.ralbevio.core.network.type.FindCareFeatures
import com.ralbevio.core.network.type.GraphQLID
import com.ralbevio.core.network.type.GraphQLString
import com.ralbevio.core.network.type.ProductCardAction
import com.ralbevio.core.network.type.ProductCardType
import com.ralbevio.core.network.type.ProductRecommendationConclusionType
import com.ralbevio.core.network.type.UserType
import compiledgraphql.FieldSelection
import compiledgraphql.TypeWrappers
import graphqltypes.FieldFactory

object FeaturedServiceTilesQuerySelections {
  /**
   * Leaf selections for each entry of actions: seven string fields, each built with
   * FieldFactory.nullableField, none with arguments or child selections.
   */
  private val __actions: List<CompiledSelection> = listOf(
    FieldSelection(
      responseName = "image",
      field = FieldFactory.nullableField(GraphQLString, "image", "name", "type"),
      directives = emptyList(),
      arguments = emptyList(),
      selections = emptyList()
    ),
    FieldSelection(
      responseName = "action",
      field = FieldFactory.nullableField(GraphQLString, "action", "name", "type"),
      directives = emptyList(),
      arguments = emptyList(),
      selections = emptyList()
    ),
    FieldSelection(
      responseName = "description",
      field = FieldFactory.nullableField(GraphQLString, "description", "name", "type"),
      directives = emptyList(),
      arguments = emptyList(),
      selections = emptyList()
    ),
    FieldSelection(
      responseName = "link",
      field = FieldFactory.nullableField(GraphQLString, "link", "name", "type"),
      directives = emptyList(),
      arguments = emptyList(),
      selections = emptyList()
    ),
    FieldSelection(
      responseName = "text",
      field = FieldFactory.nullableField(GraphQLString, "text", "name", "type"),
      directives = emptyList(),
      arguments = emptyList(),
      selections = emptyList()
    ),
    FieldSelection(
      responseName = "title",
      field = FieldFactory.nullableField(GraphQLString, "title", "name", "type"),
      directives = emptyList(),
      arguments = emptyList(),
      selections = emptyList()
    ),
    FieldSelection(
      responseName = "productSlug",
      field = FieldFactory.nullableField(GraphQLString, "productSlug", "name", "type"),
      directives = emptyList(),
      arguments = emptyList(),
      selections = emptyList()
    )
  )

  /**
   * Selections for productCard: an id built with nonNullField on GraphQLString, unlike the tile
   * id, which uses GraphQLID, plus the actions list whose elements are described by __actions.
   */
  private val __productCard: List<CompiledSelection> = listOf(
    FieldSelection(
      responseName = "id",
      field = FieldFactory.nonNullField(GraphQLString, "id", "name", "type"),
      directives = emptyList(),
      arguments = emptyList(),
      selections = emptyList()
    ),
    FieldSelection(
      responseName = "actions",
      field = TypeWrappers.nonNull(TypeWrappers.list(ProductCardAction.type)),
      directives = emptyList(),
      arguments = emptyList(),
      selections = __actions
    )
  )

  /**
   * Selections for a tile's conclusion. params is typed as AnyScalar and so takes no child
   * selections. productCard is the one field in this query with an argument, binding
   * ssoConnectionString to the operation variable of the same name, so that variable has to be
   * supplied whenever this query runs.
   */
  private val __conclusion: List<CompiledSelection> = listOf(
    FieldSelection(
      responseName = "type",
      field = FieldFactory.nonNullField(GraphQLString, "type", "name", "type"),
      directives = emptyList(),
      arguments = emptyList(),
      selections = emptyList()
    ),
    FieldSelection(
      responseName = "productCardSlug",
      field = FieldFactory.nullableField(GraphQLString, "productCardSlug", "name", "type"),
      directives = emptyList(),
      arguments = emptyList(),
      selections = emptyList()
    ),
    FieldSelection(
      responseName = "params",
      field = AnyScalar.type,
      directives = emptyList(),
      arguments = emptyList(),
      selections = emptyList()
    ),
    FieldSelection(
      responseName = "productCard",
      field = ProductCardType.type,
      directives = emptyList(),
      arguments = listOf(CompiledArgument.Builder("ssoConnectionString", CompiledVariable("ssoConnectionString")).build()),
      selections = __productCard
    )
  )

  /**
   * Per-tile selections: the tile id via nonNullIdField on GraphQLID, plus the conclusion object
   * whose fields come from __conclusion.
   */
  private val __featuredServiceTiles: List<CompiledSelection> = listOf(
    FieldSelection(
      responseName = "id",
      field = FieldFactory.nonNullIdField(GraphQLID, "id", "name", "type"),
      directives = emptyList(),
      arguments = emptyList(),
      selections = emptyList()
    ),
    FieldSelection(
      responseName = "conclusion",
      field = ProductRecommendationConclusionType.type,
      directives = emptyList(),
      arguments = emptyList(),
      selections = __conclusion
    )
  )

  /**
   * Holds featuredServiceTiles as a list field whose element selections are
   * __featuredServiceTiles; it is the outermost level still written with FieldSelection.
   */
  private val __findCarePage: List<CompiledSelection> = listOf(
    FieldSelection(
      responseName = "featuredServiceTiles",
      field = TypeWrappers.nonNull(TypeWrappers.list(FeaturedServiceTile.type)),
      directives = emptyList(),
      arguments = emptyList(),
      selections = __featuredServiceTiles
    )
  )

  // Builds a selection list holding a single field
  private val __clientFeatures: List<CompiledSelection> = listOf(CompiledField.Builder("findCarePage", FindCareFeatures.type).selections(__findCarePage).build())

  /**
   * This and the neighbouring outer levels use CompiledField.Builder with only a name, a type and
   * child selections, so no arguments or directives are set at these levels.
   */
  private val __me: List<CompiledSelection> = listOf(CompiledField.Builder("clientFeatures", ClientFeatures.type).selections(__clientFeatures).build())

  /**
   * Public root: the me field of UserType, from which every selection in this object is reached;
   * it must stay last since it reads __me during initialization.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder("me", UserType.type).selections(__me).build())
}
