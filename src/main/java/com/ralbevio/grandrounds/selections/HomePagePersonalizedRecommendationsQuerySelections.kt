/*
 * Defines the selection set for a query that lists the account's personalized home page
 * recommendations. Each item selects __typename. Through an inline fragment on
 * HomePagePersonalizedRecommendation, it then reuses HomePageRecommendationSelections.__root
 * instead of repeating those fields here.
 */
package com.ralbevio.grandrounds.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.ralbevio.core.network.type.Account
import com.ralbevio.core.network.type.GraphQLString
import com.ralbevio.core.network.type.HomePagePersonalizedRecommendation
import com.ralbevio.grandrounds.fragment.selections.HomePageRecommendationSelections
import compiled.FieldSelection
import compiled.InlineFragment
import compiled.TypeWrappers
import typehelpers.FieldFactory

public object HomePagePersonalizedRecommendationsQuerySelections {
  /**
   * __typename is selected next to the fragment so that each item's concrete type is available
   * when the fragment's type condition is matched.
   */
  private val __homePagePersonalizedRecommendations: List<CompiledSelection> = listOf(
    FieldSelection(
      "__typename",
      FieldFactory.nonNullStringType(GraphQLString.Companion, "__typename", "name", "type"),
      emptyList(),
      emptyList(),
      emptyList()
    ),
    InlineFragment(
      "HomePagePersonalizedRecommendation",
      FieldFactory.possibleTypes(
        "HomePagePersonalizedRecommendation",
        "HomePagePersonalizedRecommendation",
        "typeCondition",
        "possibleTypes"
      ),
      emptyList(),
      HomePageRecommendationSelections.__root
    )
  )

  /**
   * Both the list and each element are wrapped in notNull, so a missing list or a null entry does
   * not fit this shape.
   */
  private val __account: List<CompiledSelection> = listOf(
    FieldSelection(
      "homePagePersonalizedRecommendations",
      TypeWrappers.notNull(
        TypeWrappers.list(TypeWrappers.notNull(HomePagePersonalizedRecommendation.type))
      ),
      emptyList(),
      emptyList(),
      __homePagePersonalizedRecommendations
    )
  )

  public val __root: List<CompiledSelection> =
    listOf(CompiledField.Builder("account", Account.type).selections(__account).build())
}
