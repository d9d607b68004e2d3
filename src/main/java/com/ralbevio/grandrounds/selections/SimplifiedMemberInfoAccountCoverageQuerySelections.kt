/*
 * Selects a coverage query that reads the account's id and its available benefits. For each
 * benefit it also reads the contracts' population-specific routing options and the default routing
 * options. Both routing branches ask for the same name and value pairs, but through separate
 * lists, __featureOptions and __featureOptions1. Child lists sit above their parents so object
 * initialization fills them first.
 */
package com.ralbevio.grandrounds.selections

import com.apollographql.apollo3.api.CompiledSelection
import com.ralbevio.core.network.type.Account
import com.ralbevio.core.network.type.Benefit
import com.ralbevio.core.network.type.FeatureOption
import com.ralbevio.core.network.type.GraphQLID
import com.ralbevio.core.network.type.GraphQLString
import com.ralbevio.core.network.type.HealthcareServiceBenefitContract
import com.ralbevio.core.network.type.RoutingConfig
import graphql.FieldSelection
import graphql.TypeWrappers

object SimplifiedMemberInfoAccountCoverageQuerySelections {
  /**
   * name is required while value may be null, so a feature option can arrive with a name and no
   * value.
   */
  private val __featureOptions: List<CompiledSelection> = listOf(
    FieldSelection("name", TypeWrappers.nonNull(GraphQLString.type), emptyList(), emptyList(), emptyList()),
    FieldSelection("value", GraphQLString.type, emptyList(), emptyList(), emptyList())
  )

  /**
   * Here both the featureOptions list and its elements are nullable, unlike the contract list
   * above it.
   */
  private val __populationSpecificRoutingConfiguration: List<CompiledSelection> = listOf(
    FieldSelection(
      "featureOptions",
      TypeWrappers.list(FeatureOption.type),
      emptyList(),
      emptyList(),
      __featureOptions
    )
  )

  /**
   * Only the population-specific routing configuration is read from each contract, and that
   * configuration is nullable.
   */
  private val __contract: List<CompiledSelection> = listOf(
    FieldSelection(
      "populationSpecificRoutingConfiguration",
      RoutingConfig.type,
      emptyList(),
      emptyList(),
      __populationSpecificRoutingConfiguration
    )
  )

  private val __featureOptions1: List<CompiledSelection> = listOf(
    FieldSelection("name", TypeWrappers.nonNull(GraphQLString.type), emptyList(), emptyList(), emptyList()),
    FieldSelection("value", GraphQLString.type, emptyList(), emptyList(), emptyList())
  )

  /**
   * This branch mirrors the population-specific one but uses its own copy of the name and value
   * selections.
   */
  private val __defaultRoutingConfiguration: List<CompiledSelection> = listOf(
    FieldSelection(
      "featureOptions",
      TypeWrappers.list(FeatureOption.type),
      emptyList(),
      emptyList(),
      __featureOptions1
    )
  )

  /**
   * id and name are required on each benefit. contract is a non-null list with no null entries, so
   * a benefit always returns a list, possibly empty, while defaultRoutingConfiguration may be
   * null.
   */
  private val __availableBenefits: List<CompiledSelection> = listOf(
    FieldSelection("id", TypeWrappers.nonNull(GraphQLID.type), emptyList(), emptyList(), emptyList()),
    FieldSelection("name", TypeWrappers.nonNull(GraphQLString.type), emptyList(), emptyList(), emptyList()),
    FieldSelection("description", GraphQLString.type, emptyList(), emptyList(), emptyList()),
    FieldSelection(
      "contract",
      TypeWrappers.nonNull(TypeWrappers.list(TypeWrappers.nonNull(HealthcareServiceBenefitContract.type))),
      emptyList(),
      emptyList(),
      __contract
    ),
    FieldSelection(
      "defaultRoutingConfiguration",
      RoutingConfig.type,
      emptyList(),
      emptyList(),
      __defaultRoutingConfiguration
    )
  )

  /**
   * availableBenefits and its elements are all nullable, so the list can be missing or contain
   * null benefits.
   */
  private val __account: List<CompiledSelection> = listOf(
    FieldSelection("id", GraphQLID.type, emptyList(), emptyList(), emptyList()),
    FieldSelection(
      "availableBenefits",
      TypeWrappers.list(Benefit.type),
      emptyList(),
      emptyList(),
      __availableBenefits
    )
  )

  val __root: List<CompiledSelection> = listOf(
    FieldSelection(
      "account",
      Account.type,
      emptyList(),
      emptyList(),
      __account
    )
  )
}
