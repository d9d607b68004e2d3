/*
 * Names the GraphQL type "DashboardHealthcareService" through a companion `type` value built with
 * three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class DashboardHealthcareService() {
  companion object {
    public val type: n0_2 = n0_2("DashboardHealthcareService",
        listOf(), listOf(), listOf())
  }
}
