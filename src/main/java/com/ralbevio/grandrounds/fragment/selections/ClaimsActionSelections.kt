/*
 * Selects the fields of a claims action for a GraphQL fragment: an optional text, a page enum
 * wrapped in nonNull, and a list of route parameters. The key and value of each parameter come
 * from the nested __routeParams list.
 */
package com.ralbevio.grandrounds.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledSelection
import com.ralbevio.core.network.type.ClaimsViewPage
import com.ralbevio.core.network.type.GraphQLString
import com.ralbevio.core.network.type.RouteParam
import compiled.FieldSelection
import compiled.TypeWrappers
import fields.FieldFactory

@StabilityInferred(parameters = 0)
public object ClaimsActionSelections {
  /**
   * Declared before __root because object properties initialize in textual order and __root
   * captures this list when it is built.
   */
  private val __routeParams: List<CompiledSelection> = listOf(
    FieldSelection(
    name = "key",
    type = FieldFactory.nonNullString(GraphQLString,"key","name","type"),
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
   * routeParams wraps RouteParam.type in a list with no nonNull on either level, unlike the key
   * and value strings inside each element.
   */
  public val __root: List<CompiledSelection> = listOf(
    FieldSelection(
    name = "text",
    type = FieldFactory.nullableString(GraphQLString,"text","name","type"),
    arguments = emptyList(),
    directives = emptyList(),
    selections = emptyList()),
    FieldSelection(
    name = "page",
    type = TypeWrappers.nonNull(ClaimsViewPage.type),
    arguments = emptyList(),
    directives = emptyList(),
    selections = emptyList()),
    FieldSelection(
    name = "routeParams",
    type = TypeWrappers.list(RouteParam.type),
    arguments = emptyList(),
    directives = emptyList(),
    selections = __routeParams)
  )
}
