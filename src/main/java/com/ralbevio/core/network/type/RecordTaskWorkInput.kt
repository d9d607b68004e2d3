/*
 * Carries non-null taskId and formWIP strings, with data-class equality and copy.
 */
package com.ralbevio.core.network.type

public data class RecordTaskWorkInput(
  public val taskId: String,
  public val formWIP: String
)
