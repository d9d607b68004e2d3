/*
 * Builds the selection tree for a query that reads the account's available benefits. Each benefit
 * carries an id, a name and a default routing configuration, which lists feature options as name
 * and value pairs. Leaf lists are declared first and nested into their parent fields, ending in
 * __root, which wraps everything under the account field.
 */
package com.ralbevio.grandrounds.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.ralbevio.core.network.type.Account
import com.ralbevio.core.network.type.Benefit
import com.ralbevio.core.network.type.FeatureOption
import com.ralbevio.core.network.type.GraphQLID
import com.ralbevio.core.network.type.GraphQLString
import com.ralbevio.core.network.type.RoutingConfig
import compiled.FieldSelection
import compiled.TypeWrappers
import typehelpers.FieldFactory

public object GetPhoneNumberDataQuerySelections {
  /**
   * Within each feature option, only name is non-null; value may be absent.
   */
  private val __featureOptions: List<CompiledSelection> = listOf(
    FieldSelection(
      "name",
      FieldFactory.nonNullStringType(GraphQLString.Companion, "name", "name", "type"),
      emptyList(),
      emptyList(),
      emptyList()
    ),
    FieldSelection(
      "value",
      FieldFactory.nullableStringType(GraphQLString.Companion, "value", "name", "type"),
      emptyList(),
      emptyList(),
      emptyList()
    )
  )

  /**
   * featureOptions is not wrapped in notNull, so the list may be null; its elements are not
   * wrapped either, so entries may be null too.
   */
  private val __defaultRoutingConfiguration: List<CompiledSelection> = listOf(
    FieldSelection(
      "featureOptions",
      TypeWrappers.list(FeatureOption.type),
      emptyList(),
      emptyList(),
      __featureOptions
    )
  )

  /**
   * A benefit's defaultRoutingConfiguration uses the bare RoutingConfig type, so unlike id and
   * name it may be null.
   */
  private val __availableBenefits: List<CompiledSelection> = listOf(
    FieldSelection(
      "id",
      FieldFactory.nonNullIdType(GraphQLID.Companion, "id", "name", "type"),
      emptyList(),
      emptyList(),
      emptyList()
    ),
    FieldSelection(
      "name",
      FieldFactory.nonNullStringType(GraphQLString.Companion, "name", "name", "type"),
      emptyList(),
      emptyList(),
      emptyList()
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
   * Kotlin runs object property initializers in declaration order. These child lists must
   * therefore stay above the properties that reference them; moved below, they would still be null
   * when read.
   */
  private val __account: List<CompiledSelection> = listOf(
    FieldSelection(
      "availableBenefits",
      TypeWrappers.list(Benefit.type),
      emptyList(),
      emptyList(),
      __availableBenefits
    )
  )

  public val __root: List<CompiledSelection> =
    listOf(CompiledField.Builder("account", Account.type).selections(__account).build())
}
