/*
 * Only creationContextId must be given; accountId and page fall back to Optional.Absent when they
 * are omitted.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class ListCostSharesInput(
  val accountId: Optional<String?> = Optional.Absent,
  val creationContextId: CreationContextInput,
  val page: Optional<PageInfoInput?> = Optional.Absent
)
