/*
 * Carries SSO signup input: auth0ID is required, while email and accountID default to Absent.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class SSOSignupScreenData(
  val email: Optional<String?> = Optional.Absent,
  val auth0ID: String,
  val accountID: Optional<String?> = Optional.Absent
)
