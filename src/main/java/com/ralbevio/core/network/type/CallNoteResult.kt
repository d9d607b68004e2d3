/*
 * Declares a union type named CallNoteResult that covers the InfoNote and SimpleNote types.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.UnionType

public class CallNoteResult {
  public companion object {
    public val type: UnionType = UnionType(
      "CallNoteResult",
      InfoNote.type,
      SimpleNote.type,
    )
  }
}
