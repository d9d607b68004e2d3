/*
 * A companion object holds one n0_2 value, built from the type's name string and three empty
 * lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class GetPractitionerSalesforceUserIDByDODUserIDPayload {
  companion object {
    val type: n0_2 = n0_2(
      "GetPractitionerSalesforceUserIDByDODUserIDPayload",
      listOf(),
      listOf(),
      listOf()
    )
  }
}
