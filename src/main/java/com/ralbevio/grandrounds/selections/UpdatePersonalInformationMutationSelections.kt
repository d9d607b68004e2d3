package com.ralbevio.grandrounds.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.gms.internal.location.a_2
import com.google.common.util.concurrent.b0_2
import com.ralbevio.core.network.type.GraphQLID
import com.ralbevio.core.network.type.UpdatePersonalInformationPayload
import graphqlmodel.DataWrapper
import graphqlmodel.FieldSelection

@StabilityInferred(parameters = 0)
public object UpdatePersonalInformationMutationSelections {
  /**
   * Only id is selected from the payload. __root reads this list during initialization, so it
   * stays declared above it.
   */
  private val __updatePersonalInformation: List<b0_2> = buildList {
    FieldSelection(
      responseName = "id",
      type =
          a_2.r(
              GraphQLID,
              "id",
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
   * Root field updatePersonalInformation. Its arguments are built the same way as in the account
   * update mutations, with "input" as the first value.
   */
  public val __root: List<b0_2> = buildList {
    FieldSelection(
      responseName = "updatePersonalInformation",
      type =
          UpdatePersonalInformationPayload.type,
      typeCondition = emptyList(),
      arguments = a_2.p(
          "input",
          "name",
          DataWrapper(),
          "arguments"
      ),
      selections = __updatePersonalInformation,
    )
      .also { add(it) }
  }
}
