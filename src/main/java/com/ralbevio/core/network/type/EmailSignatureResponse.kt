/*
 * Holds one shared descriptor named EmailSignatureResponse, built with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class EmailSignatureResponse {
  companion object {
    val type: n0_2 = n0_2("EmailSignatureResponse",
      emptyList(),
      emptyList(),
      emptyList())
  }
}
