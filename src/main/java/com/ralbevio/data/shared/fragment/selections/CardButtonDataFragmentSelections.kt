/*
 * Describes the compiled selection set for a card button fragment: a required action, text and
 * icon fields, required style, tone and size enums, and a required analytics event. The action and
 * event fields nest private lists that reuse the root selections of the screen flow and analytics
 * event fragments through inline fragments, so those shapes are defined once and shared.
 */
package com.ralbevio.data.shared.fragment.selections

import com.apollographql.apollo3.api.CompiledSelection
import com.ralbevio.core.network.type.AnalyticsEvent
import com.ralbevio.core.network.type.ButtonSizeEnum
import com.ralbevio.core.network.type.ButtonStyleEnum
import com.ralbevio.core.network.type.ButtonToneEnum
import com.ralbevio.core.network.type.GraphQLString
import com.ralbevio.core.network.type.ScreenFlow
import l2.FieldSelection
import l2.InlineFragment
import l2.TypeWrappers
import r1.FieldFactory

object CardButtonDataFragmentSelections {
  /**
   * Requests __typename beside the ScreenFlow inline fragment, so each returned object can be
   * checked against the type condition before the screen flow fields apply to it.
   */
  private val __action: List<CompiledSelection> = listOf(
    FieldSelection(
      name = "__typename",
      type = FieldFactory.scalarField(
        GraphQLString, "__typename", "name", "type"
      ),
    ),
    InlineFragment(
      typeCondition = "ScreenFlow",
      possibleTypes = FieldFactory.possibleTypes("ScreenFlow","ScreenFlow", "typeCondition", "possibleTypes"),
      selections = ScreenFlowFragmentSelections.__root,
    ),
  )

  /**
   * Same pattern as the action list, keyed on AnalyticsEvent; both private lists sit above the
   * root list because object properties initialize in declaration order.
   */
  private val __buttonEvent: List<CompiledSelection> = listOf(
    FieldSelection(
      name = "__typename",
      type = FieldFactory.scalarField(
        GraphQLString, "__typename", "name", "type"
      ),
    ),
    InlineFragment(
      typeCondition = "AnalyticsEvent",
      possibleTypes = FieldFactory.possibleTypes("AnalyticsEvent","AnalyticsEvent", "typeCondition", "possibleTypes"),
      selections = AnalyticsEventFragmentSelections.__root,
    ),
  )

  /**
   * Public root that other selection sets can embed, the same way this file embeds the two
   * fragment roots above.
   */
  val __root: List<CompiledSelection> = listOf(
    FieldSelection(
      name = "action",
      type = TypeWrappers.nonNull(ScreenFlow.type),
      selections = __action,
    ),
    FieldSelection(
      name = "label",
      type = FieldFactory.scalarField(
        GraphQLString, "label", "name", "type"
      ),
    ),
    FieldSelection(
      name = "leadingIcon",
      type = FieldFactory.optionalScalarField(
        GraphQLString, "leadingIcon", "name", "type"
      ),
    ),
    FieldSelection(
      name = "style",
      type = TypeWrappers.nonNull(ButtonStyleEnum.type),
    ),
    FieldSelection(
      name = "tone",
      type = TypeWrappers.nonNull(ButtonToneEnum.type),
    ),
    FieldSelection(
      name = "size",
      type = TypeWrappers.nonNull(ButtonSizeEnum.type),
    ),
    FieldSelection(
      name = "trailingIcon",
      type = FieldFactory.optionalScalarField(
        GraphQLString, "trailingIcon", "name", "type"
      ),
    ),
    FieldSelection(
      name = "buttonEvent",
      type = TypeWrappers.nonNull(AnalyticsEvent.type),
      selections = __buttonEvent,
    ),
  )
}
