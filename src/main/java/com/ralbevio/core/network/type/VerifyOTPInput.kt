/*
 * Holds account ID, destination, channel and OTP for verification; none may be null.
 */
package com.ralbevio.core.network.type

data class VerifyOTPInput (
  val accountID: String,
  val to: String,
  val channel: ContactChannel,
  val OTP: String,
)
