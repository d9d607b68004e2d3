/*
 * Holds a single required task ID as input data.
 */
package com.ralbevio.core.network.type

public data class ResetProcessToPxTaskInput(
  public val taskId: String,
)
