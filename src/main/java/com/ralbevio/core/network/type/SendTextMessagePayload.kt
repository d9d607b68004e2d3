/*
 * Exposes one shared type value built from the name "SendTextMessagePayload" and three empty
 * lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class SendTextMessagePayload {
	companion object {
		val type: n0_2 = n0_2(
			"SendTextMessagePayload",
			emptyList(),
			emptyList(),
			emptyList()
		)
	}
}
