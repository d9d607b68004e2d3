package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Input data for executing an ActionCenter ActionCard.
 */
data class ExecuteActionCenterCardActionInput(
  val cardId: String,
  val getSectionsInput: s0<GetSectionsInput?> = q0_2.a,
  val secondaryActionType: SecondaryActionType,
  val secondaryActionDetails: s0<SecondaryActionDetails?> = q0_2.a,
)
