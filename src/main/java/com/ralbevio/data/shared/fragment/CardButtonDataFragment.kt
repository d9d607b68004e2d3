/*
 * Holds a card button's decoded response: label, optional leading and trailing icons, style, tone
 * and size, plus nested action and analytics-event objects.
 */
package com.ralbevio.data.shared.fragment

import com.ralbevio.core.network.type.ButtonSizeEnum
import com.ralbevio.core.network.type.ButtonStyleEnum
import com.ralbevio.core.network.type.ButtonToneEnum

@Suppress(
  "LocalVariableName",
  "CanBeVal",
  "VariableNaming",
  "PropertyName",
  "JoinDeclarationAndAssignment",
  "ClassName",
  "UNUSED_PARAMETER",
)
data class CardButtonDataFragment(
  val action: Action,
  val label: String,
  val leadingIcon: String?,
  val style: ButtonStyleEnum,
  val tone: ButtonToneEnum,
  val size: ButtonSizeEnum,
  val trailingIcon: String?,
  val buttonEvent: ButtonEvent,
) {
  /**
   * Pairs the object's __typename with the screen flow fragment read from that same JSON object.
   */
  data class Action(
    val __typename: String,
    val screenFlowFragment: ScreenFlowFragment,
  )

  data class ButtonEvent(
    val __typename: String,
    val analyticsEventFragment: AnalyticsEventFragment,
  )
}
