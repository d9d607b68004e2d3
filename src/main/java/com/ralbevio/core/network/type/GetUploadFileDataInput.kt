package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * A GraphQL input type.
 */
public data class GetUploadFileDataInput(
  public val documentId: Optional<String?> = Optional.Absent,
  public val externalId: Optional<String?> = Optional.Absent,
)
