package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so an instance can be built without arguments.
 */
@StabilityInferred(parameters = 0)
data class AccountAlreadyExistScreenData(
  val accountID: Optional<String?> = Optional.Absent,
  val auth0ID: Optional<String?> = Optional.Absent,
  val recoveryAttempt: Optional<AccountRecoveryInput?> = Optional.Absent,
)
