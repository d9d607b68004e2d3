package com.ralbevio.grandrounds.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.gms.internal.location.a_2
import com.google.common.util.concurrent.b0_2
import com.ralbevio.core.network.type.GraphQLString
import com.ralbevio.core.network.type.ResponseStatus
import com.ralbevio.core.network.type.StatusCode
import com.ralbevio.core.network.type.UpdateAccountResult
import fieldhelpers.FieldFactory
import graphqlmodel.DataWrapper
import graphqlmodel.FieldSelection
import graphqlmodel.TypeWrappers

@StabilityInferred(parameters = 0)
public object UpdateAccountProfileInfoMutationSelections {
  /**
   * This mirrors the plain account update, but this level also selects errorMsg after statusCode,
   * and buildList keeps that order. It must stay declared above __updateAccount, which reads it
   * during initialization.
   */
  private val __status: List<b0_2> = buildList {
    FieldSelection(
      responseName = "statusCode",
      type = TypeWrappers.nonNull(type = StatusCode.type),
      typeCondition = emptyList(),
      arguments = emptyList(),
      selections = emptyList(),
    )
      .also { add(it) }

    // errorMsg gets its type from FieldFactory.nonNullScalar with the literal field name, not from
    // TypeWrappers.nonNull as statusCode does.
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

  private val __updateAccount: List<b0_2> = buildList {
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

  public val __root: List<b0_2> = buildList {
    FieldSelection(
      responseName = "updateAccount",
      type =
          UpdateAccountResult.getType(),
      typeCondition = emptyList(),
      arguments = a_2.p(
          "input",
          "name",
          DataWrapper(),
          "arguments"
      ),
      selections = __updateAccount,
    )
      .also { add(it) }
  }
}
