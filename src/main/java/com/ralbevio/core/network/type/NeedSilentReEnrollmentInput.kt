/*
 * One-field immutable input carrying a required account ID, compared by value.
 */
package com.ralbevio.core.network.type

public data class NeedSilentReEnrollmentInput(
  public val accountID: String,
)
