/*
 * Describes a selection with one top-level field, custodialMembers. Its nested list picks six
 * fields from each member: an id of UUID.type, fhirPatientId and three name strings, all nullable,
 * and a dob of Date.type.
 */
package com.ralbevio.grandrounds.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import callback.ScrollCallback
import com.google.common.util.concurrent.b0_2
import com.ralbevio.core.network.type.CareDeliveryMember
import com.ralbevio.core.network.type.Date
import com.ralbevio.core.network.type.GraphQLString
import com.ralbevio.core.network.type.UUID
import compiled.FieldSelection
import compiled.TypeWrappers
import fields.FieldFactory

@StabilityInferred(parameters = 0)
public object CustodialSelections {
  /**
   * Must sit above __root because object properties initialize in textual order, and __root stores
   * this list as the selections of custodialMembers.
   */
  private val __custodialMembers: List<b0_2> = listOf(
    FieldSelection(
    name = "id",
    type = UUID.type,
    arguments = emptyList(),
    directives = emptyList(),
    selections = emptyList()),
    FieldSelection(
    name = "fhirPatientId",
    type = FieldFactory.nullableString(GraphQLString,"fhirPatientId","name","type"),
    arguments = emptyList(),
    directives = emptyList(),
    selections = emptyList()),
    FieldSelection(
    name = "firstName",
    type = FieldFactory.nullableString(GraphQLString,"firstName","name","type"),
    arguments = emptyList(),
    directives = emptyList(),
    selections = emptyList()),
    FieldSelection(
    name = "lastName",
    type = FieldFactory.nullableString(GraphQLString,"lastName","name","type"),
    arguments = emptyList(),
    directives = emptyList(),
    selections = emptyList()),
    FieldSelection(
    name = "fullName",
    type = FieldFactory.nullableString(GraphQLString,"fullName","name","type"),
    arguments = emptyList(),
    directives = emptyList(),
    selections = emptyList()),
    FieldSelection(
    name = "dob",
    type = Date.type,
    arguments = emptyList(),
    directives = emptyList(),
    selections = emptyList())
  )

  /**
   * custodialMembers is a list wrapper around a nonNull CareDeliveryMember type. It is the only
   * field in these files whose arguments list is not empty; that list holds a single
   * ScrollCallback built from true and 17.
   */
  public val __root: List<b0_2> = listOf(
    FieldSelection(
    name = "custodialMembers",
    type = TypeWrappers.list(TypeWrappers.nonNull(CareDeliveryMember.type)),
    // Single boolean field argument set to true
    arguments = listOf(
    ScrollCallback(
    true, 17)
    ),
    directives = emptyList(),
    selections = __custodialMembers)
  )
}
