/*
 * No fields; the companion type is an n0_2 from "CommentTypeEdge" and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class CommentTypeEdge(
  
) {
  companion object {
    val type: n0_2 = n0_2("CommentTypeEdge", emptyList(), emptyList(), emptyList())
  }
}
