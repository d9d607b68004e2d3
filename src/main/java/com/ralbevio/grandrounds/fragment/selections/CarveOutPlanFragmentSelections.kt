/*
 * Describes the fields a GraphQL fragment selects for a carve-out plan as a tree of FieldSelection
 * lists. The public __root list holds eight fields. Two of them, claimsAddress and phones, are
 * object-typed and point their selections at the private __claimsAddress and __phones lists, which
 * name the fields read inside each nested object. All other entries are leaves with empty
 * arguments, directives and selections.
 */
package com.ralbevio.grandrounds.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledSelection
import com.ralbevio.core.network.type.AddressType
import com.ralbevio.core.network.type.GraphQLString
import com.ralbevio.core.network.type.Phone
import com.ralbevio.core.network.type.PlanCategoryEnum
import compiled.FieldSelection
import compiled.TypeWrappers
import fields.FieldFactory

@StabilityInferred(parameters = 0)
public object CarveOutPlanFragmentSelections {
  /**
   * Five address lines, each a nullable string, read from the claimsAddress object. This list and
   * __phones must stay declared above __root because object properties initialize top to bottom.
   * If __root came first, it would capture these references before they are set, leaving null in
   * its selections.
   */
  private val __claimsAddress: List<CompiledSelection> = listOf(
    FieldSelection(
    name = "addressLine1",
    type = FieldFactory.nullableString(GraphQLString,"addressLine1","name","type"),
    arguments = emptyList(),
    directives = emptyList(),
    selections = emptyList()),
    FieldSelection(
    name = "addressLine2",
    type = FieldFactory.nullableString(GraphQLString,"addressLine2","name","type"),
    arguments = emptyList(),
    directives = emptyList(),
    selections = emptyList()),
    FieldSelection(
    name = "city",
    type = FieldFactory.nullableString(GraphQLString,"city","name","type"),
    arguments = emptyList(),
    directives = emptyList(),
    selections = emptyList()),
    FieldSelection(
    name = "state",
    type = FieldFactory.nullableString(GraphQLString,"state","name","type"),
    arguments = emptyList(),
    directives = emptyList(),
    selections = emptyList()),
    FieldSelection(
    name = "zip",
    type = FieldFactory.nullableString(GraphQLString,"zip","name","type"),
    arguments = emptyList(),
    directives = emptyList(),
    selections = emptyList())
  )

  /**
   * id and value go through nonNullString and label through nullableString.
   * InsurancePlanFragmentSelections keeps its own private copy of the same three fields, so
   * editing one does not change the other.
   */
  private val __phones: List<CompiledSelection> = listOf(
    FieldSelection(
    name = "id",
    type = FieldFactory.nonNullString(GraphQLString,"id","name","type"),
    arguments = emptyList(),
    directives = emptyList(),
    selections = emptyList()),
    FieldSelection(
    name = "label",
    type = FieldFactory.nullableString(GraphQLString,"label","name","type"),
    arguments = emptyList(),
    directives = emptyList(),
    selections = emptyList()),
    FieldSelection(
    name = "value",
    type = FieldFactory.nonNullString(GraphQLString,"value","name","type"),
    arguments = emptyList(),
    directives = emptyList(),
    selections = emptyList())
  )

  /**
   * claimsAddress takes AddressType.type with no nonNull wrapper. phones wraps Phone.type in
   * nonNull inside a list wrapper, so the elements, not the list, carry the nonNull marker.
   * category is the only nonNull-wrapped top-level entry, and every top-level string uses
   * nullableString.
   */
  public val __root: List<CompiledSelection> = listOf(
    FieldSelection(
    name = "category",
    type = TypeWrappers.nonNull(PlanCategoryEnum.type),
    arguments = emptyList(),
    directives = emptyList(),
    selections = emptyList()),
    FieldSelection(
    name = "claimsAddress",
    type = AddressType.type,
    arguments = emptyList(),
    directives = emptyList(),
    selections = __claimsAddress),
    FieldSelection(
    name = "groupId",
    type = FieldFactory.nullableString(GraphQLString,"groupId","name","type"),
    arguments = emptyList(),
    directives = emptyList(),
    selections = emptyList()),
    FieldSelection(
    name = "memberId",
    type = FieldFactory.nullableString(GraphQLString,"memberId","name","type"),
    arguments = emptyList(),
    directives = emptyList(),
    selections = emptyList()),
    FieldSelection(
    name = "phones",
    type = TypeWrappers.list(TypeWrappers.nonNull(Phone.type)),
    arguments = emptyList(),
    directives = emptyList(),
    selections = __phones),
    FieldSelection(
    name = "planName",
    type = FieldFactory.nullableString(GraphQLString,"planName","name","type"),
    arguments = emptyList(),
    directives = emptyList(),
    selections = emptyList()),
    FieldSelection(
    name = "websiteUrl",
    type = FieldFactory.nullableString(GraphQLString,"websiteUrl","name","type"),
    arguments = emptyList(),
    directives = emptyList(),
    selections = emptyList()),
    FieldSelection(
    name = "displayWebsiteUrl",
    type = FieldFactory.nullableString(GraphQLString,"displayWebsiteUrl","name","type"),
    arguments = emptyList(),
    directives = emptyList(),
    selections = emptyList())
  )
}
