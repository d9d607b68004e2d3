/*
 * Holds the "NoteTypeConnection" n0_2 value, which references no other type values in its lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class NoteTypeConnection {
  companion object {
    val type: n0_2 = n0_2("NoteTypeConnection", emptyList(),
        emptyList(), emptyList())
  }
}
