package com.ralbevio.core.network.type

import l2.u0_2

public class CallNoteResult {
  public companion object {
    /**
     * Built from InfoNote.type and SimpleNote.type, read at companion initialization.
     */
    public val type: u0_2 = u0_2(
      "CallNoteResult",
      InfoNote.type,
      SimpleNote.type,
    )
  }
}
