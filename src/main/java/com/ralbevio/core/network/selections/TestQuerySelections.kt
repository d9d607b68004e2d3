/*
 * Describes the selection tree for a query that asks for the account field and, inside it, an
 * entry named id with non-null GraphQLID type.
 */
package com.ralbevio.core.network.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.ralbevio.core.network.type.Account
import com.ralbevio.core.network.type.GraphQLID

import l2.l

object TestQuerySelections {
  private val __account: List<CompiledSelection> = listOf(
    l(
      "id",
      GraphQLID.type.notNull(),
      emptyList(),
      emptyList(),
      emptyList()
    )
  )

  /**
   * The root holds a single account field whose sub-selections come from __account.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder("account", Account.type).selections(__account).build())
}
