/*
 * Gives the selection tree for the profile-info form of the updateAccount mutation. It matches the
 * plain update-account tree, except that the status block also reads errorMsg beside statusCode.
 * Data runs from root to leaf: updateAccount with the input variable, then status, then the two
 * scalar leaves. Only __root is public.
 */
package com.ralbevio.grandrounds.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.ralbevio.core.network.type.GraphQLString
import com.ralbevio.core.network.type.ResponseStatus
import com.ralbevio.core.network.type.StatusCode
import com.ralbevio.core.network.type.UpdateAccountResult
import fieldhelpers.FieldFactory
import graphqlmodel.FieldSelection
import graphqlmodel.TypeWrappers

@StabilityInferred(parameters = 0)
public object UpdateAccountProfileInfoMutationSelections {
  /**
   * Both leaves go into one buildList and are added in the order they are written, which is the
   * order the fields take in the selection set.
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

    FieldSelection(
      responseName = "errorMsg",
      type =
          FieldFactory.nonNullScalar(
              GraphQLString,
              "errorMsg",
              "name",
              "type"
          ),
      typeCondition = emptyList(),
      arguments = emptyList(),
      selections = emptyList(),
    )
      .also { add(it) }
  }

  /**
   * This must stay below __status and above __root, because each property reads the one before it
   * while the object initialises.
   */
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
    // The argument named input is bound to the operation variable of the same name, so whatever
    // the caller sets as input is sent as this field's argument.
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
