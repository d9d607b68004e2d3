/*
 * Carries an optional ids list, which is left out entirely while it stays Absent.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class ChatUsersQuery(
  public val ids: Optional<List<String?>?> = Optional.Absent,
)
