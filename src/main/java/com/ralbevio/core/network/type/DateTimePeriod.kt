/*
 * Names the GraphQL type "DateTimePeriod" through a companion `type` value built with three empty
 * lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class DateTimePeriod() {
  companion object {
    public val type: n0_2 = n0_2("DateTimePeriod", listOf(),
        listOf(), listOf())
  }
}
