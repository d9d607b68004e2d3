/*
 * Lists the six leaf fields a GraphQL fragment reads for a consent form, with no nesting,
 * arguments or directives.
 */
package com.ralbevio.grandrounds.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledSelection
import com.ralbevio.core.network.type.ConsentMediumEnum
import com.ralbevio.core.network.type.DateType
import com.ralbevio.core.network.type.GraphQLBoolean
import com.ralbevio.core.network.type.GraphQLID
import com.ralbevio.core.network.type.GraphQLString
import compiled.FieldSelection
import fields.FieldFactory

@StabilityInferred(parameters = 0)
public object ConsentFormFragmentSelections {
  /**
   * id, name, url and requiresConsent are built through FieldFactory's nonNull variants.
   * acceptedAt and acceptedMedium are passed as bare DateType and ConsentMediumEnum types, so they
   * are the two entries declared without a nonNull wrapper. Each factory call repeats the field
   * name as its second argument, and the two strings must match.
   */
  public val __root: List<CompiledSelection> = listOf(
    FieldSelection(
    name = "id",
    type = FieldFactory.nonNullId(GraphQLID,"id","name","type"),
    arguments = emptyList(),
    directives = emptyList(),
    selections = emptyList()),
    FieldSelection(
    name = "name",
    type = FieldFactory.nonNullString(GraphQLString,"name","name","type"),
    arguments = emptyList(),
    directives = emptyList(),
    selections = emptyList()),
    FieldSelection(
    name = "url",
    type = FieldFactory.nonNullString(GraphQLString,"url","name","type"),
    arguments = emptyList(),
    directives = emptyList(),
    selections = emptyList()),
    FieldSelection(
    name = "requiresConsent",
    type = FieldFactory.nonNullBoolean(GraphQLBoolean,"requiresConsent","name","type"),
    arguments = emptyList(),
    directives = emptyList(),
    selections = emptyList()),
    FieldSelection(
    name = "acceptedAt",
    type = DateType.type,
    arguments = emptyList(),
    directives = emptyList(),
    selections = emptyList()),
    FieldSelection(
    name = "acceptedMedium",
    type = ConsentMediumEnum.type,
    arguments = emptyList(),
    directives = emptyList(),
    selections = emptyList())
  )
}
