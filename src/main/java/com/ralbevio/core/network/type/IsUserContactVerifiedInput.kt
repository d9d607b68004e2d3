/*
 * Input whose three fields, including the ContactChannel value, must all be given, since none has
 * a default.
 */
package com.ralbevio.core.network.type

data class IsUserContactVerifiedInput(
  val accountID: String,
  val to: String,
  val channel: ContactChannel,
)
