/*
 * Class whose companion holds a type descriptor named "CareCoordinator", built with three empty
 * lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class CareCoordinator {
  companion object {
    val type: n0_2 =
      n0_2(
        "CareCoordinator",
        emptyList(),
        emptyList(),
        emptyList(),
      )
  }
}
