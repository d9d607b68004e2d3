/*
 * Converts CardButtonDataFragment to and from Apollo JSON. The top-level adapter matches field
 * names against RESPONSE_NAMES, decodes scalars and enums with their own adapters, and hands the
 * action and buttonEvent objects to the nested Action and ButtonEvent adapters. Each nested
 * adapter reads __typename, rewinds the reader and lets the ScreenFlowFragment or
 * AnalyticsEventFragment adapter read the same object again. Writing mirrors this, putting the
 * typename and the fragment fields into one object.
 */
package com.ralbevio.data.shared.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.ButtonSizeEnum
import com.ralbevio.core.network.type.ButtonStyleEnum
import com.ralbevio.core.network.type.ButtonToneEnum
import com.ralbevio.core.network.type.adapter.ButtonSizeEnum_ResponseAdapter
import com.ralbevio.core.network.type.adapter.ButtonStyleEnum_ResponseAdapter
import com.ralbevio.core.network.type.adapter.ButtonToneEnum_ResponseAdapter

@Suppress(
  "LocalVariableName",
  "CanBeVal",
  "VariableNaming",
  "PropertyName",
  "JoinDeclarationAndAssignment",
  "ClassName",
  "UNUSED_PARAMETER",
)
object CardButtonDataFragmentImpl_ResponseAdapter {
  object CardButtonDataFragment :
      Adapter<com.ralbevio.data.shared.fragment.CardButtonDataFragment> {
    /**
     * The position of each name is the number selectName returns, so this order must match the
     * branches in fromJson; reordering one without the other stores values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "action",
      "label",
      "leadingIcon",
      "style",
      "tone",
      "size",
      "trailingIcon",
      "buttonEvent",
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.ralbevio.data.shared.fragment.CardButtonDataFragment {
      // Every field starts null because JSON keys may arrive in any order, and only after the loop
      // is it known which ones were present.
      var action: com.ralbevio.data.shared.fragment.CardButtonDataFragment.Action? = null
      var label: String? = null
      var leadingIcon: String? = null
      var style: ButtonStyleEnum? = null
      var tone: ButtonToneEnum? = null
      var size: ButtonSizeEnum? = null
      var trailingIcon: String? = null
      var buttonEvent: com.ralbevio.data.shared.fragment.CardButtonDataFragment.ButtonEvent? = null
      // Calls no beginObject itself, so the caller must already be inside the object; the loop
      // ends once selectName returns something outside 0 to 7.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) reads the nested object through a buffer, which the Action adapter's rewind
          // needs in order to read it twice.
          0 -> action = Action.obj(true).fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          // The nullable adapter accepts JSON null, and a missing key also leaves leadingIcon
          // null.
          2 -> leadingIcon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> style = ButtonStyleEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> tone = ButtonToneEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> size = ButtonSizeEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          6 -> trailingIcon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> buttonEvent = ButtonEvent.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Required fields use !!, so a response lacking action, label, style, tone, size or
      // buttonEvent throws NullPointerException here; only the two icons may stay null.
      return com.ralbevio.data.shared.fragment.CardButtonDataFragment(
        action = action!!,
        label = label!!,
        leadingIcon = leadingIcon,
        style = style!!,
        tone = tone!!,
        size = size!!,
        trailingIcon = trailingIcon,
        buttonEvent = buttonEvent!!
      )
    }

    /**
     * Writes every field, null icons included, in RESPONSE_NAMES order, inside an object the
     * caller has opened.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ralbevio.data.shared.fragment.CardButtonDataFragment,
    ) {
      writer.name("action")
      Action.obj(true).toJson(writer, customScalarAdapters, value.action)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("leadingIcon")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.leadingIcon)
      writer.name("style")
      ButtonStyleEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.style)
      writer.name("tone")
      ButtonToneEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.tone)
      writer.name("size")
      ButtonSizeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("trailingIcon")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.trailingIcon)
      writer.name("buttonEvent")
      ButtonEvent.obj(true).toJson(writer, customScalarAdapters,
          value.buttonEvent)
    }
  }

  /**
   * Decodes the action object, which carries __typename alongside the fields of
   * ScreenFlowFragment.
   */
  object Action : Adapter<com.ralbevio.data.shared.fragment.CardButtonDataFragment.Action> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.ralbevio.data.shared.fragment.CardButtonDataFragment.Action {
      var __typename: String? = null
      // Only __typename is picked out here; the remaining keys are left for the fragment adapter
      // after the rewind.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns the reader to the start of this object so the ScreenFlowFragment adapter sees
      // every key, including any consumed by the loop above; this depends on the parent having
      // buffered the object with obj(true).
      reader.rewind()
      val screenFlowFragment =
          ScreenFlowFragmentImpl_ResponseAdapter.ScreenFlowFragment.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws if the object had no __typename.
      return com.ralbevio.data.shared.fragment.CardButtonDataFragment.Action(
        __typename = __typename!!,
        
        screenFlowFragment = screenFlowFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ralbevio.data.shared.fragment.CardButtonDataFragment.Action,
    ) {
      // The typename and the fragment's fields go into one object, matching how fromJson reads
      // both from one object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ScreenFlowFragmentImpl_ResponseAdapter.ScreenFlowFragment.toJson(writer, customScalarAdapters,
          value.screenFlowFragment)
    }
  }

  /**
   * Same pattern as Action, but the object is read a second time as an AnalyticsEventFragment.
   */
  object ButtonEvent :
      Adapter<com.ralbevio.data.shared.fragment.CardButtonDataFragment.ButtonEvent> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.ralbevio.data.shared.fragment.CardButtonDataFragment.ButtonEvent {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so the analytics fragment adapter reads the whole buffered object.
      reader.rewind()
      val analyticsEventFragment =
          AnalyticsEventFragmentImpl_ResponseAdapter.AnalyticsEventFragment.fromJson(reader,
          customScalarAdapters)
      return com.ralbevio.data.shared.fragment.CardButtonDataFragment.ButtonEvent(
        __typename = __typename!!,
        
        analyticsEventFragment = analyticsEventFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.ralbevio.data.shared.fragment.CardButtonDataFragment.ButtonEvent,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields follow __typename in the object opened by ButtonEvent.obj(true) in the
      // parent adapter.
      AnalyticsEventFragmentImpl_ResponseAdapter.AnalyticsEventFragment.toJson(writer,
          customScalarAdapters, value.analyticsEventFragment)
    }
  }
}
