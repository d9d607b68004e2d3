/*
 * Required ID and call type, nested inside NPSResponseInput's optional call field.
 */
package com.ralbevio.core.network.type

public data class NPSCallInput(
  public val ID: String,
  public val type: CallTypeEnum,
)
