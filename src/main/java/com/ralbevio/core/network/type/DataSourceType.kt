/*
 * Names the GraphQL type "DataSourceType" through a companion `type` value built with three empty
 * lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class DataSourceType() {
  companion object {
    public val type: n0_2 = n0_2("DataSourceType", listOf(),
        listOf(), listOf())
  }
}
