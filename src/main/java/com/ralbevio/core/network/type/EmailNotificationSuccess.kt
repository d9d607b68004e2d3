/*
 * Holds the EmailNotificationSuccess descriptor, which the EmailNotificationResult union lists as
 * a member.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class EmailNotificationSuccess {
  companion object {
    val type: n0_2 = n0_2("EmailNotificationSuccess",
      emptyList(),
      emptyList(),
      emptyList())
  }
}
