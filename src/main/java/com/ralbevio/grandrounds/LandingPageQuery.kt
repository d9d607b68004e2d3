/*
 * Apollo 3 query for the claims support landing page of one service delivery, taking the
 * delivery's ID as the only variable. The page has a title, a subtitle and four blocks: billing
 * and claims support, what to expect, recommended steps and managing the request. Each action in
 * these blocks is a ClaimsViewAction fragment with a page and route parameters. Each block has its
 * own copy of the action, fragment and route parameter classes even though the shapes match. The
 * response adapter fills Data, and rootField() takes the tree from LandingPageQuerySelections.
 */
package com.ralbevio.grandrounds

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.StringAdapter
import com.ralbevio.core.network.type.ClaimsViewPage
import com.ralbevio.core.network.type.WhatToExpectItemState
import com.ralbevio.grandrounds.adapter.LandingPageQuery_ResponseAdapter
import com.ralbevio.grandrounds.selections.LandingPageQuerySelections
import com.ralbevio.core.network.type.Query as RootType

/** The claims support landing page of one service delivery. */
data class LandingPageQuery(
    val serviceDeliveryId: String
) : Query<LandingPageQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * serviceDeliveryId is declared ID! in the document and is written as a JSON string.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("serviceDeliveryId")
    StringAdapter.toJson(writer, customScalarAdapters, serviceDeliveryId)
  }

  override fun adapter(): Adapter<Data> = LandingPageQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootType.type
  )
    .selections(selections = LandingPageQuerySelections.__root)
    .build()

  data class Data(
    val account: Account?,
  ) : Query.Data

  data class Account(
    val id: String,
    val claimsAdvocacyDelivery: ClaimsAdvocacyDelivery?,
  )

  /**
   * landingPage is non-null whenever the delivery itself is present.
   */
  data class ClaimsAdvocacyDelivery(
    val landingPage: LandingPage,
  )

  /**
   * whatToExpect and recommendedSteps may be null. billingAndClaimsSupport and manageYourRequest
   * are non-null whenever the page is present.
   */
  data class LandingPage(
    val title: String,
    val subtitle: String,
    val billingAndClaimsSupport: BillingAndClaimsSupport,
    val whatToExpect: WhatToExpect?,
    val recommendedSteps: RecommendedSteps?,
    val manageYourRequest: ManageYourRequest,
  )

  data class ManageYourRequest(
    val title: String,
    val items: List<Item2>,
  )

  /**
   * indicator is optional, while title and action are required.
   */
  data class Item2(
    val title: String,
    val indicator: String?,
    val action: Action2,
  )

  /**
   * page and routeParams are reached only through the nullable onClaimsViewAction, so callers
   * check it first.
   */
  data class Action2(
    val __typename: String,
    val onClaimsViewAction: OnClaimsViewAction2?,
  )

  /**
   * routeParams may be null and its entries may be null. Each present entry is a pair of a
   * non-null key and a non-null value.
   */
  data class OnClaimsViewAction2(
    val text: String?,
    val page: ClaimsViewPage,
    val routeParams: List<RouteParam2?>?,
  )

  data class RouteParam2(
    val key: String,
    val value: String,
  )

  data class RecommendedSteps(
    val title: String,
    val items: List<Item1>,
  )

  data class Item1(
    val title: String,
    val description: String,
    val action: Action1,
  )

  data class Action1(
    val __typename: String,
    val onClaimsViewAction: OnClaimsViewAction1?,
  )

  data class OnClaimsViewAction1(
    val text: String?,
    val page: ClaimsViewPage,
    val routeParams: List<RouteParam1?>?,
  )

  data class RouteParam1(
    val key: String,
    val value: String,
  )

  data class WhatToExpect(
    val title: String,
    val items: List<Item>,
  )

  /**
   * state is a WhatToExpectItemState value, and estimatedTime is the only optional item field.
   */
  data class Item(
    val state: WhatToExpectItemState,
    val title: String,
    val description: String,
    val estimatedTime: String?,
  )

  /**
   * claimsCaseSubject and topic are non-null strings alongside the block's title and action.
   */
  data class BillingAndClaimsSupport(
    val title: String,
    val claimsCaseSubject: String,
    val topic: String,
    val action: Action,
  )

  data class Action(
    val __typename: String,
    val onClaimsViewAction: OnClaimsViewAction?,
  )

  data class OnClaimsViewAction(
    val text: String?,
    val page: ClaimsViewPage,
    val routeParams: List<RouteParam?>?,
  )

  data class RouteParam(
    val key: String,
    val value: String,
  )

  companion object {
    const val OPERATION_ID: String = "9bddec431c974b279b3f6901e5ec63ce8078f3fc6a1cb5efefabfecf7c45e94f"

    /**
     * The same ClaimsViewAction fragment, with text, page and routeParams, is repeated for all
     * three actions, so a change to it has to be made in each place.
     */
    val OPERATION_DOCUMENT: String
      get() = "query LandingPage(\$serviceDeliveryId: ID!) { account { id claimsAdvocacyDelivery(serviceDeliveryId: \$serviceDeliveryId) { landingPage { title subtitle billingAndClaimsSupport { title claimsCaseSubject topic action { __typename ... on ClaimsViewAction { text page routeParams { key value } } } } whatToExpect { title items { state title description estimatedTime } } recommendedSteps { title items { title description action { __typename ... on ClaimsViewAction { text page routeParams { key value } } } } } manageYourRequest { title items { title indicator action { __typename ... on ClaimsViewAction { text page routeParams { key value } } } } } } } } }"

    const val OPERATION_NAME: String = "LandingPage"
  }
}
