/*
 * Lists the eight leaf fields a GraphQL fragment reads for a home page recommendation. There are
 * no nested selections, arguments or directives, and the object exposes only __root.
 */
package com.ralbevio.grandrounds.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledSelection
import com.ralbevio.core.network.type.GraphQLBoolean
import com.ralbevio.core.network.type.GraphQLID
import com.ralbevio.core.network.type.GraphQLString
import compiled.FieldSelection
import fields.FieldFactory

@StabilityInferred(parameters = 0)
public object HomePageRecommendationSelections {
  /**
   * Every entry goes through a nonNull factory. id and copyId use nonNullId with GraphQLID, the
   * five text fields use nonNullString, and isExternalUrl is the single nonNullBoolean. The field
   * name string is passed both as name and as the factory's second argument, so renaming a field
   * means editing both. The trailing "name" and "type" literals stay the same on every call.
   */
  public val __root: List<CompiledSelection> = listOf(
    FieldSelection(
    name = "id",
    type = FieldFactory.nonNullId(GraphQLID,"id","name","type"),
    arguments = emptyList(),
    directives = emptyList(),
    selections = emptyList()),
    FieldSelection(
    name = "copyId",
    type = FieldFactory.nonNullId(GraphQLID,"copyId","name","type"),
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
    name = "urlText",
    type = FieldFactory.nonNullString(GraphQLString,"urlText","name","type"),
    arguments = emptyList(),
    directives = emptyList(),
    selections = emptyList()),
    FieldSelection(
    name = "title",
    type = FieldFactory.nonNullString(GraphQLString,"title","name","type"),
    arguments = emptyList(),
    directives = emptyList(),
    selections = emptyList()),
    FieldSelection(
    name = "body",
    type = FieldFactory.nonNullString(GraphQLString,"body","name","type"),
    arguments = emptyList(),
    directives = emptyList(),
    selections = emptyList()),
    FieldSelection(
    name = "buttonText",
    type = FieldFactory.nonNullString(GraphQLString,"buttonText","name","type"),
    arguments = emptyList(),
    directives = emptyList(),
    selections = emptyList()),
    FieldSelection(
    name = "isExternalUrl",
    type = FieldFactory.nonNullBoolean(GraphQLBoolean,"isExternalUrl","name","type"),
    arguments = emptyList(),
    directives = emptyList(),
    selections = emptyList())
  )
}
