/*
 * Holds the "NoteTypeEdge" n0_2 value, built with empty lists in all three slots.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class NoteTypeEdge {
  companion object {
    val type: n0_2 = n0_2("NoteTypeEdge", emptyList(), emptyList(),
        emptyList())
  }
}
