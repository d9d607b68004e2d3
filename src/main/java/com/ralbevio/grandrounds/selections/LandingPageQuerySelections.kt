/*
 * Describes, as nested compiled selection lists, which fields the landing page query requests and
 * whether each may be null, from the account down to the claims advocacy landing page. Each
 * private list is the child selection set of one field and is passed to its parent's
 * FieldSelection as the last argument, so the lists build up from the leaves to __root. Only
 * __root is public, and it is the entry point for reading the whole tree. The three action sets
 * have the same content, and each takes its fields from ClaimsActionSelections.__root.
 */
package com.ralbevio.grandrounds.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.ralbevio.core.network.type.Account
import com.ralbevio.core.network.type.BillingAndClaimsSupport
import com.ralbevio.core.network.type.ClaimsAdvocacyDelivery
import com.ralbevio.core.network.type.ClaimsAdvocacyLandingPage
import com.ralbevio.core.network.type.ClaimsViewAction
import com.ralbevio.core.network.type.GraphQLID
import com.ralbevio.core.network.type.GraphQLString
import com.ralbevio.core.network.type.ManageRequestItem
import com.ralbevio.core.network.type.ManageYourRequest
import com.ralbevio.core.network.type.RecommendedStepItem
import com.ralbevio.core.network.type.RecommendedSteps
import com.ralbevio.core.network.type.WhatToExpect
import com.ralbevio.core.network.type.WhatToExpectItem
import com.ralbevio.core.network.type.WhatToExpectItemState
import com.ralbevio.grandrounds.fragment.selections.ClaimsActionSelections
import compiled.FieldSelection
import compiled.InlineFragment
import compiled.TypeWrappers
import fields.FieldFactory

/** Compiled selection sets of the landing page query. */
object LandingPageQuerySelections {
  /**
   * Selection under billingAndClaimsSupport.action. __typename is requested next to the inline
   * fragment so the concrete type of the returned object is known when it is matched against the
   * fragment's ClaimsViewAction condition, before the shared ClaimsActionSelections fields are
   * read.
   */
  private val __action: List<CompiledSelection> = listOf(FieldSelection("__typename",
      FieldFactory.notNullString(GraphQLString, "__typename", "name", "type"), emptyList(),
      emptyList(), emptyList()),
      InlineFragment("ClaimsViewAction", FieldFactory.possibleTypes("ClaimsViewAction",
      "ClaimsViewAction", "typeCondition", "possibleTypes"), emptyList(),
      ClaimsActionSelections.__root))

  /**
   * All four fields are non-null. Only action has a child set, so it passes __action where the
   * scalar fields pass an empty list.
   */
  private val __billingAndClaimsSupport: List<CompiledSelection> = listOf(FieldSelection("title",
      FieldFactory.notNullString(GraphQLString, "title", "name", "type"), emptyList(), emptyList(),
      emptyList()), FieldSelection("claimsCaseSubject", FieldFactory.notNullString(GraphQLString,
      "claimsCaseSubject", "name", "type"), emptyList(), emptyList(), emptyList()),
      FieldSelection("topic", FieldFactory.notNullString(GraphQLString, "topic", "name", "type"),
      emptyList(), emptyList(), emptyList()), FieldSelection("action",
      TypeWrappers.notNull(ClaimsViewAction.type), emptyList(), emptyList(), __action))

  /**
   * Fields of each whatToExpect item. state is a non-null WhatToExpectItemState value, and
   * estimatedTime is the only nullable field here, so an item may arrive without it.
   */
  private val __items: List<CompiledSelection> = listOf(FieldSelection("state",
      TypeWrappers.notNull(WhatToExpectItemState.type), emptyList(), emptyList(), emptyList()),
      FieldSelection("title",
      FieldFactory.notNullString(GraphQLString, "title", "name", "type"), emptyList(), emptyList(),
      emptyList()), FieldSelection("description", FieldFactory.notNullString(GraphQLString,
      "description", "name", "type"), emptyList(), emptyList(), emptyList()),
      FieldSelection("estimatedTime", FieldFactory.nullableString(GraphQLString, "estimatedTime",
      "name", "type"), emptyList(), emptyList(), emptyList()))

  /**
   * items is wrapped as notNull(list(notNull(...))), so the list and every element in it must be
   * present, though an empty list still fits. __items must be declared above this line because
   * object properties initialize in textual order, and a reference to one declared later would
   * read null.
   */
  private val __whatToExpect: List<CompiledSelection> = listOf(FieldSelection("title",
      FieldFactory.notNullString(GraphQLString, "title", "name", "type"), emptyList(), emptyList(),
      emptyList()), FieldSelection("items",
      TypeWrappers.notNull(TypeWrappers.list(TypeWrappers.notNull(WhatToExpectItem.type))),
      emptyList(), emptyList(), __items))

  /**
   * Same content as __action, kept as a separate list for the recommended step items.
   */
  private val __action1: List<CompiledSelection> = listOf(FieldSelection("__typename",
      FieldFactory.notNullString(GraphQLString, "__typename", "name", "type"), emptyList(),
      emptyList(), emptyList()),
      InlineFragment("ClaimsViewAction", FieldFactory.possibleTypes("ClaimsViewAction",
      "ClaimsViewAction", "typeCondition", "possibleTypes"), emptyList(),
      ClaimsActionSelections.__root))

  /**
   * Fields of each recommended step item. Unlike the what-to-expect items, each one carries a
   * non-null action.
   */
  private val __items1: List<CompiledSelection> = listOf(FieldSelection("title",
      FieldFactory.notNullString(GraphQLString, "title", "name", "type"), emptyList(), emptyList(),
      emptyList()), FieldSelection("description", FieldFactory.notNullString(GraphQLString,
      "description", "name", "type"), emptyList(), emptyList(), emptyList()),
      FieldSelection("action", TypeWrappers.notNull(ClaimsViewAction.type), emptyList(),
      emptyList(), __action1))

  /**
   * Child set for recommendedSteps, whose items follow the same non-null list rule as
   * whatToExpect.
   */
  private val __recommendedSteps: List<CompiledSelection> = listOf(FieldSelection("title",
      FieldFactory.notNullString(GraphQLString, "title", "name", "type"), emptyList(), emptyList(),
      emptyList()), FieldSelection("items",
      TypeWrappers.notNull(TypeWrappers.list(TypeWrappers.notNull(RecommendedStepItem.type))),
      emptyList(), emptyList(), __items1))

  /**
   * Same content as __action, used by the manage-request items.
   */
  private val __action2: List<CompiledSelection> = listOf(FieldSelection("__typename",
      FieldFactory.notNullString(GraphQLString, "__typename", "name", "type"), emptyList(),
      emptyList(), emptyList()),
      InlineFragment("ClaimsViewAction", FieldFactory.possibleTypes("ClaimsViewAction",
      "ClaimsViewAction", "typeCondition", "possibleTypes"), emptyList(),
      ClaimsActionSelections.__root))

  /**
   * indicator is nullable, while title and action must be present for every manage-request item.
   */
  private val __items2: List<CompiledSelection> = listOf(FieldSelection("title",
      FieldFactory.notNullString(GraphQLString, "title", "name", "type"), emptyList(), emptyList(),
      emptyList()), FieldSelection("indicator", FieldFactory.nullableString(GraphQLString,
      "indicator", "name", "type"), emptyList(), emptyList(), emptyList()),
      FieldSelection("action", TypeWrappers.notNull(ClaimsViewAction.type), emptyList(),
      emptyList(), __action2))

  /**
   * Child set for manageYourRequest, whose items list follows the non-null list-of-non-null rule.
   */
  private val __manageYourRequest: List<CompiledSelection> = listOf(FieldSelection("title",
      FieldFactory.notNullString(GraphQLString, "title", "name", "type"), emptyList(), emptyList(),
      emptyList()), FieldSelection("items",
      TypeWrappers.notNull(TypeWrappers.list(TypeWrappers.notNull(ManageRequestItem.type))),
      emptyList(), emptyList(), __items2))

  /**
   * Top-level landing page fields. whatToExpect and recommendedSteps use their bare types, so
   * either section may be null. billingAndClaimsSupport and manageYourRequest are wrapped in
   * notNull, so both must be returned.
   */
  private val __landingPage: List<CompiledSelection> = listOf(FieldSelection("title",
      FieldFactory.notNullString(GraphQLString, "title", "name", "type"), emptyList(), emptyList(),
      emptyList()), FieldSelection("subtitle", FieldFactory.notNullString(GraphQLString, "subtitle",
      "name", "type"), emptyList(), emptyList(), emptyList()),
      FieldSelection("billingAndClaimsSupport", TypeWrappers.notNull(BillingAndClaimsSupport.type),
      emptyList(), emptyList(), __billingAndClaimsSupport),
      FieldSelection("whatToExpect", WhatToExpect.type,
      emptyList(), emptyList(), __whatToExpect), FieldSelection("recommendedSteps",
      RecommendedSteps.type, emptyList(), emptyList(), __recommendedSteps),
      FieldSelection("manageYourRequest", TypeWrappers.notNull(ManageYourRequest.type), emptyList(),
      emptyList(), __manageYourRequest))

  /**
   * landingPage is non-null, but this set is reached only when claimsAdvocacyDelivery itself is
   * non-null.
   */
  private val __claimsAdvocacyDelivery: List<CompiledSelection> = listOf(FieldSelection("landingPage",
      TypeWrappers.notNull(ClaimsAdvocacyLandingPage.type), emptyList(), emptyList(),
      __landingPage))

  /**
   * claimsAdvocacyDelivery takes its serviceDeliveryId argument from the query variable of the
   * same name, so that variable has to be supplied when the query runs. The field's type is not
   * wrapped in notNull, so the delivery may be null.
   */
  private val __account: List<CompiledSelection> = listOf(FieldSelection("id",
      GraphQLID.type.notNull(), emptyList(), emptyList(), emptyList()),
      FieldSelection("claimsAdvocacyDelivery", ClaimsAdvocacyDelivery.type, emptyList(),
      listOf(CompiledArgument.Builder("serviceDeliveryId", CompiledVariable("serviceDeliveryId")).build()), __claimsAdvocacyDelivery))

  /**
   * Entry point of the tree: the single account field, built with CompiledField.Builder and given
   * __account as its selections.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder("account", Account.type).selections(__account).build())
}
