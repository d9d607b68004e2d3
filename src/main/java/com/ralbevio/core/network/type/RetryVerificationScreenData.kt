/*
 * Input with a name and a birth date split into day, month and year integers; the three Optional
 * fields stay Absent unless set.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class RetryVerificationScreenData(
  val firstName: String,
  val lastName: String,
  val dobDay: Int,
  val dobMonth: Int,
  val dobYear: Int,
  val answers: Optional<List<VerificationFieldAnswer>?> = Optional.Absent,
  val skip: Optional<Boolean?> = Optional.Absent,
  val retryFromScreen: Optional<WorkflowScreen?> = Optional.Absent,
)
