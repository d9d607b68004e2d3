/*
 * Exposes a companion n0_2 named after this output, with all three lists empty.
 */
package com.ralbevio.core.network.type

import l2.n0_2

 class GetOutboundCreateConversationConfigOutput {
  companion object {
    val type: n0_2 = n0_2("GetOutboundCreateConversationConfigOutput",
        listOf(), listOf(), listOf())
  }
}
