/*
 * Lists the ten leaf fields a GraphQL fragment requests for a carve-out configuration: a plan
 * category enum, one string and eight booleans. Every FieldSelection here has empty arguments,
 * directives and sub-selections, so nothing nests below this level. Other code reads the list
 * through the public __root property, and the object holds no other state.
 */
package com.ralbevio.grandrounds.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledSelection
import com.ralbevio.core.network.type.GraphQLBoolean
import com.ralbevio.core.network.type.GraphQLString
import com.ralbevio.core.network.type.PlanCategoryEnum
import compiled.FieldSelection
import compiled.TypeWrappers
import fields.FieldFactory

@StabilityInferred(parameters = 0)
public object CarveOutConfigurationFragmentSelections {
  /**
   * category wraps PlanCategoryEnum.type in TypeWrappers.nonNull directly. The other nine entries
   * go through FieldFactory: memberIdStringValue is the only nonNullString, and the rest are
   * nonNullBoolean. Each FieldFactory call gets the field name twice, once as name and once as the
   * factory's second argument, followed by the same "name" and "type" literals. Renaming a field
   * means editing both strings so they still match, as every entry here does.
   */
  public val __root: List<CompiledSelection> = listOf(
    FieldSelection(
    name = "category",
    type = TypeWrappers.nonNull(PlanCategoryEnum.type),
    arguments = emptyList(),
    directives = emptyList(),
    selections = emptyList()),
    FieldSelection(
    name = "memberIdFromEligibility",
    type = FieldFactory.nonNullBoolean(GraphQLBoolean,"memberIdFromEligibility","name","type"),
    arguments = emptyList(),
    directives = emptyList(),
    selections = emptyList()),
    FieldSelection(
    name = "memberIdStringValue",
    type = FieldFactory.nonNullString(GraphQLString,"memberIdStringValue","name","type"),
    arguments = emptyList(),
    directives = emptyList(),
    selections = emptyList()),
    FieldSelection(
    name = "showPlanName",
    type = FieldFactory.nonNullBoolean(GraphQLBoolean,"showPlanName","name","type"),
    arguments = emptyList(),
    directives = emptyList(),
    selections = emptyList()),
    FieldSelection(
    name = "showGroupId",
    type = FieldFactory.nonNullBoolean(GraphQLBoolean,"showGroupId","name","type"),
    arguments = emptyList(),
    directives = emptyList(),
    selections = emptyList()),
    FieldSelection(
    name = "showMemberId",
    type = FieldFactory.nonNullBoolean(GraphQLBoolean,"showMemberId","name","type"),
    arguments = emptyList(),
    directives = emptyList(),
    selections = emptyList()),
    FieldSelection(
    name = "showWebsiteUrl",
    type = FieldFactory.nonNullBoolean(GraphQLBoolean,"showWebsiteUrl","name","type"),
    arguments = emptyList(),
    directives = emptyList(),
    selections = emptyList()),
    FieldSelection(
    name = "showPhoneNumberForMember",
    type = FieldFactory.nonNullBoolean(GraphQLBoolean,"showPhoneNumberForMember","name","type"),
    arguments = emptyList(),
    directives = emptyList(),
    selections = emptyList()),
    FieldSelection(
    name = "showPhoneNumberForProvider",
    type = FieldFactory.nonNullBoolean(GraphQLBoolean,"showPhoneNumberForProvider","name","type"),
    arguments = emptyList(),
    directives = emptyList(),
    selections = emptyList()),
    FieldSelection(
    name = "showClaimsAddress",
    type = FieldFactory.nonNullBoolean(GraphQLBoolean,"showClaimsAddress","name","type"),
    arguments = emptyList(),
    directives = emptyList(),
    selections = emptyList())
  )
}
