/*
 * Builds a shared type named "Service", passing ServiceInterface.type as the second of three
 * lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class Service {
	companion object {
		val type: n0_2 = n0_2(
			"Service",
			emptyList(),
			listOf(ServiceInterface.type),
			emptyList()
		)
	}
}
