/*
 * Its companion type is an n0_2 holding the class name "GenerateDicomUploadURLOutput" and three
 * empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class GenerateDicomUploadURLOutput {
  companion object {
    val type: n0_2 =
        n0_2(
            "GenerateDicomUploadURLOutput",
            emptyList(),
            emptyList(),
            emptyList(),
        )
  }
}
