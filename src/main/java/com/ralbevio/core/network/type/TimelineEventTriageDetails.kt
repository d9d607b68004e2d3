/*
 * Supplies the `type` listed as a TimelineEventDetails union member.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class TimelineEventTriageDetails {
	companion object {
		val type: n0_2 = n0_2(
			"TimelineEventTriageDetails",
			emptyList(),
			emptyList(),
			emptyList()
		)
	}
}
