/*
 * Describes the fields a GraphQL fragment selects for an insurance plan. The public __root list
 * holds eighteen fields, mostly nullable string leaves built through FieldFactory. Only phones
 * nests, pointing its selections at the private __phones list, which names the fields read from
 * each phone entry. No field takes arguments or directives, and the object keeps no state beyond
 * these two lists.
 */
package com.ralbevio.grandrounds.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledSelection
import com.ralbevio.core.network.type.GraphQLBoolean
import com.ralbevio.core.network.type.GraphQLString
import com.ralbevio.core.network.type.Hash
import com.ralbevio.core.network.type.Phone
import compiled.FieldSelection
import compiled.TypeWrappers
import fields.FieldFactory

@StabilityInferred(parameters = 0)
public object InsurancePlanFragmentSelections {
  /**
   * Holds the same three fields as the phones sub-selection in CarveOutPlanFragmentSelections, but
   * as a separate private list, so a change here affects only this fragment. It is declared before
   * __root because object properties initialize top to bottom and __root captures this reference
   * when it is built.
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
   * hra is the only boolean and, like the strings, uses a nullable factory. claimsAddress takes
   * Hash.type with empty selections, so it is read as a leaf value here, whereas
   * CarveOutPlanFragmentSelections selects it as AddressType with five nested fields. phones uses
   * TypeWrappers.list around Phone.type with no nonNull wrapper at either level, unlike the
   * carve-out plan's list of nonNull phones. rxBin through rxVendorUrl are six consecutive
   * nullable strings. Each field name appears both as name and as FieldFactory's second argument,
   * including the entry whose field is itself called name.
   */
  public val __root: List<CompiledSelection> = listOf(
    FieldSelection(
    name = "hra",
    type = FieldFactory.nullableBoolean(GraphQLBoolean,"hra","name","type"),
    arguments = emptyList(),
    directives = emptyList(),
    selections = emptyList()),
    FieldSelection(
    name = "hsaLink",
    type = FieldFactory.nullableString(GraphQLString,"hsaLink","name","type"),
    arguments = emptyList(),
    directives = emptyList(),
    selections = emptyList()),
    FieldSelection(
    name = "name",
    type = FieldFactory.nullableString(GraphQLString,"name","name","type"),
    arguments = emptyList(),
    directives = emptyList(),
    selections = emptyList()),
    FieldSelection(
    name = "carrier",
    type = FieldFactory.nullableString(GraphQLString,"carrier","name","type"),
    arguments = emptyList(),
    directives = emptyList(),
    selections = emptyList()),
    FieldSelection(
    name = "claimsAddress",
    type = Hash.type,
    arguments = emptyList(),
    directives = emptyList(),
    selections = emptyList()),
    FieldSelection(
    name = "groupNumber",
    type = FieldFactory.nullableString(GraphQLString,"groupNumber","name","type"),
    arguments = emptyList(),
    directives = emptyList(),
    selections = emptyList()),
    FieldSelection(
    name = "network",
    type = FieldFactory.nullableString(GraphQLString,"network","name","type"),
    arguments = emptyList(),
    directives = emptyList(),
    selections = emptyList()),
    FieldSelection(
    name = "phones",
    type = TypeWrappers.list(Phone.type),
    arguments = emptyList(),
    directives = emptyList(),
    selections = __phones),
    FieldSelection(
    name = "rxBin",
    type = FieldFactory.nullableString(GraphQLString,"rxBin","name","type"),
    arguments = emptyList(),
    directives = emptyList(),
    selections = emptyList()),
    FieldSelection(
    name = "rxGroup",
    type = FieldFactory.nullableString(GraphQLString,"rxGroup","name","type"),
    arguments = emptyList(),
    directives = emptyList(),
    selections = emptyList()),
    FieldSelection(
    name = "rxId",
    type = FieldFactory.nullableString(GraphQLString,"rxId","name","type"),
    arguments = emptyList(),
    directives = emptyList(),
    selections = emptyList()),
    FieldSelection(
    name = "rxPcn",
    type = FieldFactory.nullableString(GraphQLString,"rxPcn","name","type"),
    arguments = emptyList(),
    directives = emptyList(),
    selections = emptyList()),
    FieldSelection(
    name = "rxVendorName",
    type = FieldFactory.nullableString(GraphQLString,"rxVendorName","name","type"),
    arguments = emptyList(),
    directives = emptyList(),
    selections = emptyList()),
    FieldSelection(
    name = "rxVendorUrl",
    type = FieldFactory.nullableString(GraphQLString,"rxVendorUrl","name","type"),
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
    name = "payerId",
    type = FieldFactory.nullableString(GraphQLString,"payerId","name","type"),
    arguments = emptyList(),
    directives = emptyList(),
    selections = emptyList()),
    FieldSelection(
    name = "healthPlan",
    type = FieldFactory.nullableString(GraphQLString,"healthPlan","name","type"),
    arguments = emptyList(),
    directives = emptyList(),
    selections = emptyList()),
    FieldSelection(
    name = "insuranceInfoDisclaimer",
    type = FieldFactory.nullableString(GraphQLString,"insuranceInfoDisclaimer","name","type"),
    arguments = emptyList(),
    directives = emptyList(),
    selections = emptyList())
  )
}
