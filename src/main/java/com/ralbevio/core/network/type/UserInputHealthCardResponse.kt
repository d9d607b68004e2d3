/*
 * The class has no members; its companion holds one n0_2 made from "UserInputHealthCardResponse"
 * and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class UserInputHealthCardResponse {
  companion object {
    val type: n0_2 = n0_2(
      "UserInputHealthCardResponse",
      listOf(),
      listOf(),
      listOf(),
    )
  }
}
