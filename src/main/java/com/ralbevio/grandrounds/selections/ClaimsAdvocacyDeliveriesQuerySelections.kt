package com.ralbevio.grandrounds.selections

import com.google.android.gms.internal.location.a_2
import com.google.common.util.concurrent.b0_2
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

/**
 * Selections for the claims advocacy deliveries query: account, then claimsAdvocacyDeliveries,
 * then edges, then node.
 */
object ClaimsAdvocacyDeliveriesQuerySelections {
  /**
   * Each delivery node must carry id, lastUpdatedAt and status.
   */
  private val __node: List<b0_2> = listOf<b0_2>(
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
      a_2.r(GraphQLID.Companion, "serviceDeliveryId", "name", "type"),
      emptyList(),
      emptyList(),
      emptyList(),
    ),
  )

  private val __edges: List<b0_2> = listOf<b0_2>(
    FieldSelection(
      "node",
      TypeWrappers.nonNull(ClaimsAdvocacyDelivery.type),
      emptyList(),
      emptyList(),
      __node,
    ),
  )

  /**
   * edges is non-null and holds only non-null entries. An account with no deliveries therefore
   * yields an empty list, not null. No paging arguments are sent.
   */
  private val __claimsAdvocacyDeliveries: List<b0_2> = listOf<b0_2>(
    FieldSelection(
      "edges",
      TypeWrappers.nonNull(TypeWrappers.list(TypeWrappers.nonNull(ClaimsAdvocacyDeliveryEdge.type))),
      emptyList(),
      emptyList(),
      __edges,
    ),
  )

  private val __account: List<b0_2> = listOf<b0_2>(
    FieldSelection(
      "id",
      a_2.r(GraphQLID.Companion, "id", "name", "type"),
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
   * Declared last because it reads __account, which in turn reads the lists above it.
   */
  val __root: List<b0_2> = a_2.q(
    "account",
    Account.type,
    emptyList(),
    emptyList(),
    __account,
  )
}
