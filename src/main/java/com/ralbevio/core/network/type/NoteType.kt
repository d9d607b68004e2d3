/*
 * Holds the "NoteType" n0_2 value, created once with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class NoteType {
  companion object {
    val type: n0_2 = n0_2("NoteType", emptyList(), emptyList(),
        emptyList())
  }
}
