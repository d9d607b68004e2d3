/*
 * Holds one `type` value built from its name and three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class TimelineEventEdge {
	companion object {
		val type: n0_2 = n0_2(
			"TimelineEventEdge",
			emptyList(),
			emptyList(),
			emptyList()
		)
	}
}
