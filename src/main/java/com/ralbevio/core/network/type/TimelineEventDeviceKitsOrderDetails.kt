/*
 * Supplies the `type` that TimelineEventDetails lists among its union members.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class TimelineEventDeviceKitsOrderDetails {
	companion object {
		val type: n0_2 = n0_2(
			"TimelineEventDeviceKitsOrderDetails",
			emptyList(),
			emptyList(),
			emptyList()
		)
	}
}
