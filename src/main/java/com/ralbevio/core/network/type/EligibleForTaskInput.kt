/*
 * Input holding a single required, non-null task identifier string.
 */
package com.ralbevio.core.network.type

public data class EligibleForTaskInput(
  public val taskId: String,
)
