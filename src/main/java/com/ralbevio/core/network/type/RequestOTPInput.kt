/*
 * Carries the one account identifier string sent with an OTP request.
 */
package com.ralbevio.core.network.type

data class RequestOTPInput(
  val LDODaccountID: String,
)
