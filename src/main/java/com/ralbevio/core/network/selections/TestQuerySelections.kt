package com.ralbevio.core.network.selections

import com.google.android.gms.internal.location.a_2
import com.google.common.util.concurrent.b0_2
import com.ralbevio.core.network.type.Account
import com.ralbevio.core.network.type.GraphQLID

import l2.l

object TestQuerySelections {
  /**
   * __account is initialised before __root, which reads it. Keep this declaration order.
   */
  private val __account: List<b0_2> = listOf(
    l(
      "id",
      a_2.r(GraphQLID, "id", "name", "type"),
      emptyList(),
      emptyList(),
      emptyList()
    )
  )

  val __root: List<b0_2> = a_2.q(
    "account",
    Account.type,
    emptyList(),
    emptyList(),
    __account
  )
}
