/*
 * Holds no fields; the companion's n0_2 gets this class name and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class CommentTypeConnection(
  
) {
  companion object {
    val type: n0_2 = n0_2("CommentTypeConnection", emptyList(), emptyList(), emptyList())
  }
}
