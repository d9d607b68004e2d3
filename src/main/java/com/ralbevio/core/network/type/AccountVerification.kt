/*
 * Exposes one shared type value named AccountVerification, built from three empty lists.
 */
package com.ralbevio.core.network.type

class AccountVerification {
  companion object {
    val type: l2.n0_2 = l2.n0_2("AccountVerification", emptyList(), emptyList(), emptyList())
  }
}
