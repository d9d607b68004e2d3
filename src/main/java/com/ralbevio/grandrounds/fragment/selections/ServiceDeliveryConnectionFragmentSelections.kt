/*
 * Builds the selection tree for a paged set of service deliveries. __root selects edges, each edge
 * selects its node, and each node selects its id, status, update time and an optional claims
 * advocacy object. Each nested list is private and declared before its parent, because the parent
 * reads it during initialization.
 */
package com.ralbevio.grandrounds.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledSelection
import com.ralbevio.core.network.type.ClaimsAdvocacyDelivery
import com.ralbevio.core.network.type.ClaimsAdvocacyDeliveryStatus
import com.ralbevio.core.network.type.GraphQLID
import com.ralbevio.core.network.type.ServiceDelivery
import com.ralbevio.core.network.type.ServiceDeliveryEdge
import com.ralbevio.core.network.type.ServiceDeliveryStatus
import com.ralbevio.core.network.type.Time
import graphql.FieldSelection
import graphql.list
import graphql.notNull

/** Compiled field selections of the ServiceDeliveryConnectionFragment fragment. */
@StabilityInferred(parameters = 0)
object ServiceDeliveryConnectionFragmentSelections {
    /**
     * Fields of the optional claimsAdvocacy object. Once the object is present, both its time and
     * its status are non-null.
     */
    private val __claimsAdvocacy: List<CompiledSelection> = listOf(
      FieldSelection(
        "lastUpdatedAt",
        Time.type.notNull(),
        emptyList(), emptyList(), emptyList()
      ),
      FieldSelection(
        "status",
        ClaimsAdvocacyDeliveryStatus.type.notNull(),
        emptyList(), emptyList(), emptyList()
      )
    )

    /**
     * Fields of each ServiceDelivery node. Only claimsAdvocacy is nullable, and it carries the
     * nested list above.
     */
    private val __node: List<CompiledSelection> = listOf(
      FieldSelection(
        "id",
        GraphQLID.type.notNull(),
        emptyList(), emptyList(), emptyList()
      ),
      FieldSelection(
        "status",
        ServiceDeliveryStatus.type.notNull(),
        emptyList(), emptyList(), emptyList()
      ),
      FieldSelection(
        "lastUpdatedAt",
        Time.type.notNull(),
        emptyList(), emptyList(), emptyList()
      ),
      FieldSelection(
        "claimsAdvocacy",
        ClaimsAdvocacyDelivery.type,
        emptyList(), emptyList(),
        __claimsAdvocacy
      )
    )

    /**
     * Each edge wraps exactly one non-null node.
     */
    private val __edges: List<CompiledSelection> = listOf(
      FieldSelection(
        "node",
        ServiceDelivery.type.notNull(),
        emptyList(), emptyList(),
        __node
      )
    )

    /**
     * Read the type from the inside out: a non-null list of non-null edges, so no edge and no list
     * may come back null.
     */
    val __root: List<CompiledSelection> = listOf(
      FieldSelection(
        "edges",
        ServiceDeliveryEdge.type.notNull().list().notNull(),
        emptyList(), emptyList(),
        __edges
      )
    )
}
