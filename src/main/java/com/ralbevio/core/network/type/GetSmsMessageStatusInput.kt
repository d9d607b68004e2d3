package com.ralbevio.core.network.type

/**
 * A GraphQL input type.
 */
public data class GetSmsMessageStatusInput(
  public val sid: String,
)
