package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * Only body and title are required; the other three default to q0_2.
 */
@StabilityInferred(parameters = 0)
data class CreateCareSupportNoteInput(
  val body: String,
  val title: String,
  val pxServiceDeliveryID: s0<String?> = q0_2,
  val accountID: s0<String?> = q0_2,
  val linkedPractitionerIds: s0<List<String>> = q0_2,
)
