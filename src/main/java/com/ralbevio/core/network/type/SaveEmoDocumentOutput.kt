/*
 * Exposes one shared type value named SaveEmoDocumentOutput, built with three empty lists.
 */
package com.ralbevio.core.network.type

class SaveEmoDocumentOutput {
  companion object {
    val type: l2.n0_2 = l2.n0_2(
        "SaveEmoDocumentOutput",
        emptyList(),
        emptyList(),
        emptyList(),
    )
  }
}
