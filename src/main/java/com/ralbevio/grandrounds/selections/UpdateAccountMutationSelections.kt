/*
 * Builds a fixed tree of compiled selections that lists the fields the update-account mutation
 * reads back. The root field updateAccount receives the operation's input variable. From its
 * result only status is read, and from status only statusCode. Each level is a private list passed
 * to its parent as selections, so __root is the only entry point.
 */
package com.ralbevio.grandrounds.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.ralbevio.core.network.type.ResponseStatus
import com.ralbevio.core.network.type.StatusCode
import com.ralbevio.core.network.type.UpdateAccountResult
import graphqlmodel.FieldSelection
import graphqlmodel.TypeWrappers

@StabilityInferred(parameters = 0)
public object UpdateAccountMutationSelections {
  /**
   * This leaf level has no sub-selections. It is declared first because object properties
   * initialise in textual order, and a reference to a val that is not yet set would read null.
   */
  private val __status: List<CompiledSelection> = buildList {
    FieldSelection(
      responseName = "statusCode",
      type = TypeWrappers.nonNull(type = StatusCode.type),
      typeCondition = emptyList(),
      arguments = emptyList(),
      selections = emptyList(),
    )
      .also { add(it) }
  }

  private val __updateAccount: List<CompiledSelection> = buildList {
    FieldSelection(
      responseName = "status",
      type = TypeWrappers.nonNull(type =
      ResponseStatus.type),
      typeCondition = emptyList(),
      arguments = emptyList(),
      selections = __status,
    )
      .also { add(it) }
  }

  public val __root: List<CompiledSelection> = buildList {
    FieldSelection(
      responseName = "updateAccount",
      type =
          UpdateAccountResult.getType(),
      typeCondition = emptyList(),
      arguments = listOf(CompiledArgument.Builder("input", CompiledVariable("input")).build()),
      selections = __updateAccount,
    )
      .also { add(it) }
  }
}
