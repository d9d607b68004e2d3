/*
 * Holds a TimelineEventCareAndCaseManagementDetails type built by n0_2 with three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class TimelineEventCareAndCaseManagementDetails {
  companion object {
    val type = n0_2("TimelineEventCareAndCaseManagementDetails",
        emptyList(), emptyList(), emptyList())
  }
}
