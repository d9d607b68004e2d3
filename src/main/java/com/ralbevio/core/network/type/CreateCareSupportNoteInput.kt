package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * Only body and title are required; the other three default to Optional.Absent.
 */
@StabilityInferred(parameters = 0)
data class CreateCareSupportNoteInput(
  val body: String,
  val title: String,
  val pxServiceDeliveryID: Optional<String?> = Optional.Absent,
  val accountID: Optional<String?> = Optional.Absent,
  val linkedPractitionerIds: Optional<List<String>> = Optional.Absent,
)
