/*
 * Exposes one shared type value named SaveMemberAction, built with three empty lists.
 */
package com.ralbevio.core.network.type

class SaveMemberAction {
  companion object {
    val type: l2.n0_2 = l2.n0_2(
        "SaveMemberAction",
        emptyList(),
        emptyList(),
        emptyList(),
    )
  }
}
