/*
 * Builds the Apollo compiled selection tree for a query that walks from account through
 * productFeature and homepage to a list of care services and their drawer tiles. Each private list
 * holds the children of one field, and each parent list embeds its child lists by reference, so
 * __root at the bottom is the only way into the tree. Object properties initialize in textual
 * order, so every child list is declared above the parent that uses it; moving one below its
 * parent would put a null into the tree. The only operation variable used is clientFeatureFlags,
 * which is passed to the homepage field.
 */
package com.ralbevio.grandrounds.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.ralbevio.core.network.type.Account
import com.ralbevio.core.network.type.CareService
import com.ralbevio.core.network.type.CareServiceDrawer
import com.ralbevio.core.network.type.CareServiceImage
import com.ralbevio.core.network.type.CareServiceTile
import com.ralbevio.core.network.type.GraphQLBoolean
import com.ralbevio.core.network.type.GraphQLID
import com.ralbevio.core.network.type.GraphQLInt
import com.ralbevio.core.network.type.GraphQLString
import com.ralbevio.core.network.type.HomepageFeature
import com.ralbevio.core.network.type.ProductFeature
import graphqlapi.FieldSelection
import graphqlapi.InlineFragment
import graphqlapi.TypeWrappers
import helpers.FieldFactory

internal object GetCareServiceTilesQuerySelections {
  /**
   * Six fields read for each drawer tile. Most of these names also appear in __careServices, but
   * here url is built with nonNullStringType rather than stringType, so the two lists are not
   * interchangeable.
   */
  private val __serviceTiles: List<CompiledSelection> = listOf(
    FieldSelection(
        "id",
        FieldFactory.nonNullStringType(GraphQLString.Companion, "id", "name", "type"),
        emptyList(), emptyList(), emptyList()),
    FieldSelection(
        "image",
        TypeWrappers.nonNull(CareServiceImage.type),
        emptyList(), emptyList(), emptyList()),
    FieldSelection(
        "title",
        FieldFactory.nonNullStringType(GraphQLString.Companion, "title", "name", "type"),
        emptyList(), emptyList(), emptyList()),
    FieldSelection(
        "description",
        FieldFactory.nonNullStringType(GraphQLString.Companion, "description", "name", "type"),
        emptyList(), emptyList(), emptyList()),
    FieldSelection(
        "rank",
        TypeWrappers.nonNull(GraphQLInt.type),
        emptyList(), emptyList(), emptyList()),
    FieldSelection(
        "url",
        FieldFactory.nonNullStringType(GraphQLString.Companion, "url", "name", "type"),
        emptyList(), emptyList(), emptyList())
    )

  /**
   * Children of the nullable drawer object. serviceTiles is wrapped as a non-null list of non-null
   * CareServiceTile items, and each element is expanded with __serviceTiles.
   */
  private val __drawer: List<CompiledSelection> = listOf(
    FieldSelection(
        "serviceTiles",
        TypeWrappers.nonNull(TypeWrappers.list(TypeWrappers.nonNull(CareServiceTile.type))),
        emptyList(), emptyList(), __serviceTiles),
    FieldSelection(
        "tagline",
        FieldFactory.nonNullStringType(GraphQLString.Companion, "tagline", "name", "type"),
        emptyList(), emptyList(), emptyList()),
    FieldSelection(
        "title",
        FieldFactory.nonNullStringType(GraphQLString.Companion, "title", "name", "type"),
        emptyList(), emptyList(), emptyList())
    )

  /**
   * Fields reached only through the CareService inline fragment at the end of __careServices.
   * Because costSummary sits here rather than among the plain fields, it is read only when a
   * response object matches the fragment's type condition.
   */
  private val __onCareService: List<CompiledSelection> = listOf(
    FieldSelection(
        "costSummary",
        FieldFactory.stringType(GraphQLString.Companion, "costSummary", "name", "type"),
        emptyList(), emptyList(), emptyList())
    )

  /**
   * Selections for each element of homepage.careServices. The list mixes plain FieldSelections
   * with a trailing InlineFragment that adds costSummary. In GraphQL, __typename is the field a
   * response object is matched on against a fragment's type condition. url, isPromoted and the two
   * ID strings use the nullable factory methods, while showCostSummary uses the non-null one.
   */
  private val __careServices: List<CompiledSelection> = listOf<CompiledSelection>(
    FieldSelection(
        "__typename",
        FieldFactory.nonNullStringType(GraphQLString.Companion, "__typename", "name", "type"),
        emptyList(), emptyList(), emptyList()),
    FieldSelection(
        "id",
        FieldFactory.nonNullStringType(GraphQLString.Companion, "id", "name", "type"),
        emptyList(), emptyList(), emptyList()),
    FieldSelection(
        "image",
        TypeWrappers.nonNull(CareServiceImage.type),
        emptyList(), emptyList(), emptyList()),
    FieldSelection(
        "rank",
        TypeWrappers.nonNull(GraphQLInt.type),
        emptyList(), emptyList(), emptyList()),
    FieldSelection(
        "title",
        FieldFactory.nonNullStringType(GraphQLString.Companion, "title", "name", "type"),
        emptyList(), emptyList(), emptyList()),
    FieldSelection(
        "url",
        FieldFactory.stringType(GraphQLString.Companion, "url", "name", "type"),
        emptyList(), emptyList(), emptyList()),
    FieldSelection(
        "drawer",
        CareServiceDrawer.type,
        emptyList(), emptyList(), __drawer),
    FieldSelection(
        "isPromoted",
        FieldFactory.booleanType(GraphQLBoolean.Companion, "isPromoted", "name", "type"),
        emptyList(), emptyList(), emptyList()),
    FieldSelection(
        "benefitContractID",
        FieldFactory.stringType(GraphQLString.Companion, "benefitContractID", "name", "type"),
        emptyList(), emptyList(), emptyList()),
    FieldSelection(
        "healthcareServiceID",
        FieldFactory.stringType(GraphQLString.Companion, "healthcareServiceID", "name", "type"),
        emptyList(), emptyList(), emptyList()),
    FieldSelection(
        "showCostSummary",
        FieldFactory.nonNullBooleanType(GraphQLBoolean.Companion, "showCostSummary", "name", "type"),
        emptyList(), emptyList(), emptyList()),
    InlineFragment("CareService",
        FieldFactory.possibleTypes("CareService", "CareService", "typeCondition", "possibleTypes"),
        emptyList(),
        __onCareService)
    )

  /**
   * Homepage children: two non-null flags and the careServices list, whose elements are each
   * expanded with __careServices.
   */
  private val __homepage: List<CompiledSelection> = listOf(
    FieldSelection(
        "viewAllServicesEnabled",
        FieldFactory.nonNullBooleanType(GraphQLBoolean.Companion, "viewAllServicesEnabled", "name", "type"),
        emptyList(), emptyList(), emptyList()),
    FieldSelection(
        "isYourCareTeamEnabled",
        FieldFactory.nonNullBooleanType(GraphQLBoolean.Companion, "isYourCareTeamEnabled", "name", "type"),
        emptyList(), emptyList(), emptyList()),
    FieldSelection(
        "careServices",
        TypeWrappers.nonNull(TypeWrappers.list(TypeWrappers.nonNull(CareService.type))),
        emptyList(), emptyList(), __careServices)
    )

  /**
   * Children of productFeature. homepage is the only field in this tree that takes an argument:
   * CompiledVariable binds its clientFeatureFlags argument to the operation variable of the same
   * name, so the value comes from the variables sent with the operation.
   */
  private val __productFeature: List<CompiledSelection> = listOf(
    FieldSelection(
        "id",
        FieldFactory.nonNullIdType(GraphQLID.Companion, "id", "name", "type"),
        emptyList(), emptyList(), emptyList()),
    FieldSelection(
        "homepage",
        TypeWrappers.nonNull(HomepageFeature.type),
        emptyList(),
        listOf(CompiledArgument.Builder("clientFeatureFlags", CompiledVariable("clientFeatureFlags")).build()), __homepage)
    )

  /**
   * The single child of the top-level account, leading down to productFeature.
   */
  private val __account: List<CompiledSelection> = listOf(
    FieldSelection(
        "productFeature",
        TypeWrappers.nonNull(ProductFeature.type),
        emptyList(), emptyList(), __productFeature)
    )

  /**
   * Entry point of the tree. The top-level account field is built with Apollo's
   * CompiledField.Builder instead of FieldSelection, takes no arguments, and carries __account as
   * its selections.
   */
  public val __root: List<CompiledSelection> = listOf(CompiledField.Builder("account", Account.type).selections(__account).build())
}
