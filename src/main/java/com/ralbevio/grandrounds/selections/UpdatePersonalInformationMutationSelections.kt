/*
 * Selects the result of the updatePersonalInformation mutation. The field is called with the
 * operation's input variable, and only the payload's id is read back, so the response confirms
 * which record changed and nothing more.
 */
package com.ralbevio.grandrounds.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.ralbevio.core.network.type.GraphQLID
import com.ralbevio.core.network.type.UpdatePersonalInformationPayload
import graphqlmodel.FieldSelection

@StabilityInferred(parameters = 0)
public object UpdatePersonalInformationMutationSelections {
  private val __updatePersonalInformation: List<CompiledSelection> = buildList {
    // Here id is marked with Apollo's notNull applied directly to the ID type rather than through
    // a helper. This nested list is declared before __root so that it is set when __root reads it.
    FieldSelection(
      responseName = "id",
      type =
          GraphQLID.type.notNull(),
      typeCondition = emptyList(),
      arguments = emptyList(),
      selections = emptyList(),
    )
      .also { add(it) }
  }

  public val __root: List<CompiledSelection> = buildList {
    FieldSelection(
      responseName = "updatePersonalInformation",
      type =
          UpdatePersonalInformationPayload.type,
      typeCondition = emptyList(),
      arguments = listOf(CompiledArgument.Builder("input", CompiledVariable("input")).build()),
      selections = __updatePersonalInformation,
    )
      .also { add(it) }
  }
}
