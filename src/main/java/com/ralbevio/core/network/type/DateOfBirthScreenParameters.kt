/*
 * Names the GraphQL type "DateOfBirthScreenParameters" through a companion `type` value built with
 * three empty lists.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class DateOfBirthScreenParameters() {
  companion object {
    public val type: n0_2 = n0_2("DateOfBirthScreenParameters",
        listOf(), listOf(), listOf())
  }
}
