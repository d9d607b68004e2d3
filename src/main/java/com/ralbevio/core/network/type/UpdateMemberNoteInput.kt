package com.ralbevio.core.network.type

import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * Only clientMutationId is optional; it stays AbsentOptional unless set. memberId, noteId and note
 * are always required.
 */
public data class UpdateMemberNoteInput(
  public val clientMutationId: OptionalInput<String?> = AbsentOptional,
  public val memberId: String,
  public val note: UpdateMemberNoteFields,
  public val noteId: String,
)
