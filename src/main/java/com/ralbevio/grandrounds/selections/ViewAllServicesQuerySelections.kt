/*
 * Builds the selection tree for a query that reads the account's benefit directory. The tree runs
 * from account to a list of directory sections, then to each section's list of items with their
 * display, link and leaving-site text fields. Unlike the mutation trees, every level is a plain
 * listOf, and the root is made with Apollo's CompiledField builder instead of FieldSelection. No
 * field takes arguments or type conditions, so the query needs no variables. Levels are declared
 * deepest first, because each list is read by the next one up during object initialisation.
 */
package com.ralbevio.grandrounds.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.ralbevio.core.network.type.Account
import com.ralbevio.core.network.type.BenefitDirectoryItem
import com.ralbevio.core.network.type.BenefitDirectorySection
import com.ralbevio.core.network.type.GraphQLBoolean
import com.ralbevio.core.network.type.GraphQLID
import com.ralbevio.core.network.type.GraphQLString
import fieldhelpers.FieldFactory
import graphqlmodel.FieldSelection
import graphqlmodel.TypeWrappers

/**
 * __root is the only public member; the three private lists exist only to be nested into it.
 */
@StabilityInferred(parameters = 0)
public object ViewAllServicesQuerySelections {
  /**
   * There are eleven leaf fields for one directory item, none with sub-selections, kept in query
   * order. healthcareServiceId is made non-null with Apollo's notNull on the ID type. id, the
   * string fields and isExternalLink all go through FieldFactory helpers. A new field should use
   * the same form as its neighbours of the same kind.
   */
  private val __items: List<CompiledSelection> = listOf(
    FieldSelection(
      responseName = "id",
      type = FieldFactory.notNullIdScalar(
          GraphQLID,
          "id",
          "name",
          "type"
      ),
      typeCondition = emptyList(),
      arguments = emptyList(),
      selections = emptyList(),
    ),
    FieldSelection(
      responseName = "healthcareServiceId",
      type =
          GraphQLID.type.notNull(),
      typeCondition = emptyList(),
      arguments = emptyList(),
      selections = emptyList(),
    ),
    FieldSelection(
      responseName = "name",
      type = FieldFactory.nullableScalar(
          GraphQLString,
          "name",
          "name",
          "type"
      ),
      typeCondition = emptyList(),
      arguments = emptyList(),
      selections = emptyList(),
    ),
    FieldSelection(
      responseName = "isExternalLink",
      type = FieldFactory.notNullBooleanScalar(
          GraphQLBoolean,
          "isExternalLink",
          "name",
          "type"
      ),
      typeCondition = emptyList(),
      arguments = emptyList(),
      selections = emptyList(),
    ),
    FieldSelection(
      responseName = "tagline",
      type = FieldFactory.nullableScalar(
          GraphQLString,
          "tagline",
          "name",
          "type"
      ),
      typeCondition = emptyList(),
      arguments = emptyList(),
      selections = emptyList(),
    ),
    FieldSelection(
      responseName = "summary",
      type = FieldFactory.nullableScalar(
          GraphQLString,
          "summary",
          "name",
          "type"
      ),
      typeCondition = emptyList(),
      arguments = emptyList(),
      selections = emptyList(),
    ),
    FieldSelection(
      responseName = "logoUrl",
      type = FieldFactory.nullableScalar(
          GraphQLString,
          "logoUrl",
          "name",
          "type"
      ),
      typeCondition = emptyList(),
      arguments = emptyList(),
      selections = emptyList(),
    ),
    FieldSelection(
      responseName = "linkUrl",
      type =
          FieldFactory.nonNullScalar(
              GraphQLString,
              "linkUrl",
              "name",
              "type"
          ),
      typeCondition = emptyList(),
      arguments = emptyList(),
      selections = emptyList(),
    ),
    FieldSelection(
      responseName = "leavingSiteMessage",
      type =
          FieldFactory.nonNullScalar(
              GraphQLString,
              "leavingSiteMessage",
              "name",
              "type"
          ),
      typeCondition = emptyList(),
      arguments = emptyList(),
      selections = emptyList(),
    ),
    FieldSelection(
      responseName = "leavingSiteActionText",
      type =
          FieldFactory.nonNullScalar(
              GraphQLString,
              "leavingSiteActionText",
              "name",
              "type"
          ),
      typeCondition = emptyList(),
      arguments = emptyList(),
      selections = emptyList(),
    ),
    FieldSelection(
      responseName = "leavingSiteSubtext",
      type =
          FieldFactory.nonNullScalar(
              GraphQLString,
              "leavingSiteSubtext",
              "name",
              "type"
          ),
      typeCondition = emptyList(),
      arguments = emptyList(),
      selections = emptyList(),
    ),
  )

  /**
   * One directory section holds id, name and title leaves plus items. The type of items wraps
   * BenefitDirectoryItem as nonNull(list(nonNull(...))), and every element is read with the
   * __items selections above, so __items must be initialised first.
   */
  private val __benefitDirectory: List<CompiledSelection> = listOf(
    FieldSelection(
      responseName = "id",
      type = FieldFactory.notNullIdScalar(
          GraphQLID,
          "id",
          "name",
          "type"
      ),
      typeCondition = emptyList(),
      arguments = emptyList(),
      selections = emptyList(),
    ),
    FieldSelection(
      responseName = "name",
      type = FieldFactory.nullableScalar(
          GraphQLString,
          "name",
          "name",
          "type"
      ),
      typeCondition = emptyList(),
      arguments = emptyList(),
      selections = emptyList(),
    ),
    FieldSelection(
      responseName = "title",
      type = FieldFactory.nullableScalar(
          GraphQLString,
          "title",
          "name",
          "type"
      ),
      typeCondition = emptyList(),
      arguments = emptyList(),
      selections = emptyList(),
    ),
    FieldSelection(
      responseName = "items",
      type = TypeWrappers.nonNull(type = TypeWrappers.list(inner =
      TypeWrappers.nonNull(type =
      BenefitDirectoryItem.type))),
      typeCondition = emptyList(),
      arguments = emptyList(),
      selections = __items,
    ),
  )

  /**
   * Only one field is read from account: benefitDirectory. It uses the same nonNull, list, nonNull
   * wrapping as items, but over BenefitDirectorySection, and reads each element with
   * __benefitDirectory.
   */
  private val __account: List<CompiledSelection> = listOf(
    FieldSelection(
      responseName = "benefitDirectory",
      type = TypeWrappers.nonNull(type = TypeWrappers.list(inner =
      TypeWrappers.nonNull(type =
      BenefitDirectorySection.type))),
      typeCondition = emptyList(),
      arguments = emptyList(),
      selections = __benefitDirectory,
    )
  )

  /**
   * The root field account takes no arguments and is typed by Account.type with no wrapper, so
   * unlike the nested lists it carries no non-null marking here. Its selections come from
   * __account, which the textual order above has already set.
   */
  public val __root: List<CompiledSelection> = listOf(CompiledField.Builder("account", Account.type).selections(__account).build())
}
