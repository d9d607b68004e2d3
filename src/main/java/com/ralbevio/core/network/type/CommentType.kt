/*
 * Fieldless class; its companion builds an n0_2 from "CommentType" and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class CommentType(
  
) {
  companion object {
    val type: n0_2 = n0_2("CommentType", emptyList(), emptyList(), emptyList())
  }
}
