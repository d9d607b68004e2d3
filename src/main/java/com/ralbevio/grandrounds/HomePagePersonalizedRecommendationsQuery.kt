/*
 * Apollo 3 query with no variables that lists the account's personalized home page
 * recommendations. Each recommendation carries __typename. Its content fields arrive in
 * onHomePagePersonalizedRecommendation because the document selects them inside an inline
 * fragment. The response adapter fills Data, and rootField() takes the tree from
 * HomePagePersonalizedRecommendationsQuerySelections.
 */
package com.ralbevio.grandrounds

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ralbevio.grandrounds.adapter.HomePagePersonalizedRecommendationsQuery_ResponseAdapter
import com.ralbevio.grandrounds.selections.HomePagePersonalizedRecommendationsQuerySelections
import com.ralbevio.core.network.type.Query as RootType

/** The home page's personalized recommendations for the account. */
class HomePagePersonalizedRecommendationsQuery : Query<HomePagePersonalizedRecommendationsQuery.Data> {
  /**
   * Instances hold no state, so any two compare equal, and hashCode returns the class hash to
   * match.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Nothing is written, since the document takes no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = HomePagePersonalizedRecommendationsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootType.type
  )
    .selections(selections = HomePagePersonalizedRecommendationsQuerySelections.__root)
    .build()

  data class Data(
    val account: Account?,
  ) : Query.Data

  /**
   * The list is non-null whenever account is present, though it may be empty.
   */
  data class Account(
    val homePagePersonalizedRecommendations: List<HomePagePersonalizedRecommendation>,
  )

  /**
   * onHomePagePersonalizedRecommendation is nullable, so callers check it before reading the
   * content fields.
   */
  data class HomePagePersonalizedRecommendation(
    val __typename: String,
    val onHomePagePersonalizedRecommendation: OnHomePagePersonalizedRecommendation?,
  )

  /**
   * All content fields here are non-null, including url, urlText, buttonText and isExternalUrl.
   */
  data class OnHomePagePersonalizedRecommendation(
    val id: String,
    val copyId: String,
    val url: String,
    val urlText: String,
    val title: String,
    val body: String,
    val buttonText: String,
    val isExternalUrl: Boolean,
  )

  companion object {
    const val OPERATION_ID: String = "83d959ab4320c89938998ce51d7fec045f47fcfb4b669b51d12b29ea81b36e98"

    val OPERATION_DOCUMENT: String
      get() = "query HomePagePersonalizedRecommendations { account { homePagePersonalizedRecommendations { __typename ... on HomePagePersonalizedRecommendation { id copyId url urlText title body buttonText isExternalUrl } } } }"

    const val OPERATION_NAME: String = "HomePagePersonalizedRecommendations"
  }
}
