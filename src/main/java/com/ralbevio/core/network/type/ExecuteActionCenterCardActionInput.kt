package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Input data for executing an ActionCenter ActionCard.
 */
data class ExecuteActionCenterCardActionInput(
  val cardId: String,
  val getSectionsInput: Optional<GetSectionsInput?> = Optional.Absent,
  val secondaryActionType: SecondaryActionType,
  val secondaryActionDetails: Optional<SecondaryActionDetails?> = Optional.Absent,
)
