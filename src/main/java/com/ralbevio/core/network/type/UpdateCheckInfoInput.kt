package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * The input object sent when someone is calling the
 * `updateCheckInfo` mutation
 */
@StabilityInferred(parameters = 0)
data class UpdateCheckInfoInput(
  val id: String,
  val checkNumber: Optional<String?> = Optional.Absent,
  val mailDate: Optional<String?> = Optional.Absent,
  val caseNumber: Optional<String?> = Optional.Absent,
  val checkStatus: Optional<RefundCheckStatusInput?> = Optional.Absent,
)
