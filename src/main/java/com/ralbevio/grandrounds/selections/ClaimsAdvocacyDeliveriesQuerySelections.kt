/*
 * Describes, as Apollo compiled selections, a query that reads an account's claims advocacy
 * deliveries through a connection of edges, each edge holding one delivery node. Data nests
 * account → claimsAdvocacyDeliveries → edges → node. The lists are declared from node upward, so
 * each parent finds its child list already built. No field in the tree passes an argument.
 */
package com.ralbevio.grandrounds.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.ralbevio.core.network.type.Account
import com.ralbevio.core.network.type.ClaimsAdvocacyDelivery
import com.ralbevio.core.network.type.ClaimsAdvocacyDeliveryConnection
import com.ralbevio.core.network.type.ClaimsAdvocacyDeliveryEdge
import com.ralbevio.core.network.type.ClaimsAdvocacyDeliveryStatus
import com.ralbevio.core.network.type.GraphQLID
import com.ralbevio.core.network.type.Time
import l2.FieldSelection
import l2.TypeWrappers
import r1.FieldFactory

object ClaimsAdvocacyDeliveriesQuerySelections {
  /**
   * These are the leaf fields of one delivery. lastUpdatedAt, status and serviceDeliveryId are all
   * non-null through the nonNull wrapper or the notNull extension. id goes through
   * FieldFactory.nonNullId.
   */
  private val __node: List<CompiledSelection> = listOf<CompiledSelection>(
    FieldSelection(
      "id",
      FieldFactory.nonNullId(GraphQLID.Companion, "id", "name", "type"),
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    FieldSelection(
      "lastUpdatedAt",
      TypeWrappers.nonNull(Time.type),
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    FieldSelection(
      "status",
      TypeWrappers.nonNull(ClaimsAdvocacyDeliveryStatus.type),
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    FieldSelection(
      "serviceDeliveryId",
      GraphQLID.Companion.type.notNull(),
      emptyList(),
      emptyList(),
      emptyList(),
    ),
  )

  private val __edges: List<CompiledSelection> = listOf<CompiledSelection>(
    FieldSelection(
      "node",
      TypeWrappers.nonNull(ClaimsAdvocacyDelivery.type),
      emptyList(),
      emptyList(),
      __node,
    ),
  )

  /**
   * edges is non-null at both levels: the list itself and each element in it. An account with no
   * deliveries therefore yields an empty list, not null.
   */
  private val __claimsAdvocacyDeliveries: List<CompiledSelection> = listOf<CompiledSelection>(
    FieldSelection(
      "edges",
      TypeWrappers.nonNull(TypeWrappers.list(TypeWrappers.nonNull(ClaimsAdvocacyDeliveryEdge.type))),
      emptyList(),
      emptyList(),
      __edges,
    ),
  )

  private val __account: List<CompiledSelection> = listOf<CompiledSelection>(
    FieldSelection(
      "id",
      GraphQLID.Companion.type.notNull(),
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    FieldSelection(
      "claimsAdvocacyDeliveries",
      TypeWrappers.nonNull(ClaimsAdvocacyDeliveryConnection.type),
      emptyList(),
      emptyList(),
      __claimsAdvocacyDeliveries,
    ),
  )

  /**
   * This is the public entry point: account, of type Account, built with CompiledField.Builder
   * over __account. It must stay below the lists it depends on.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder("account", Account.type).selections(__account).build())
}
