package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Only clientMutationId is optional; it stays Optional.Absent unless set. memberId, noteId and note
 * are always required.
 */
public data class UpdateMemberNoteInput(
  public val clientMutationId: Optional<String?> = Optional.Absent,
  public val memberId: String,
  public val note: UpdateMemberNoteFields,
  public val noteId: String,
)
