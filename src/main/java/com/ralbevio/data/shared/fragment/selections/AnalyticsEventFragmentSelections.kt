/*
 * Holds the compiled selection set for an analytics event fragment as lists built when the object
 * first loads: a non-null event type, a name, and a non-null list of non-null metadata entries.
 */
package com.ralbevio.data.shared.fragment.selections

import com.apollographql.apollo3.api.CompiledSelection
import com.ralbevio.core.network.type.AnalyticsEventMetadata
import com.ralbevio.core.network.type.AnalyticsEventType
import com.ralbevio.core.network.type.GraphQLString
import l2.FieldSelection
import l2.TypeWrappers
import r1.FieldFactory

object AnalyticsEventFragmentSelections {
  /**
   * Key and value fields for each metadata entry; this must stay above the root list, because
   * object properties initialize in order and the root list reads this one.
   */
  private val __metadata: List<CompiledSelection> = listOf(
    FieldSelection(
      name = "key",
      type = FieldFactory.scalarField(
        GraphQLString, "key", "name", "type"
      ),
    ),
    FieldSelection(
      name = "value",
      type = FieldFactory.scalarField(
        GraphQLString, "value", "name", "type"
      ),
    ),
  )

  val __root: List<CompiledSelection> = listOf(
    FieldSelection(
      name = "type",
      type = TypeWrappers.nonNull(AnalyticsEventType.type),
    ),
    FieldSelection(
      name = "name",
      type = FieldFactory.scalarField(
        GraphQLString, "name", "name", "type"
      ),
    ),
    FieldSelection(
      name = "metadata",
      type = TypeWrappers.nonNull(TypeWrappers.list(TypeWrappers.nonNull(AnalyticsEventMetadata.type))),
      selections = __metadata,
    ),
  )
}
