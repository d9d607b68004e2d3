package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.BreakglassScopeInput
import api.CustomScalarAdapters
import api.FragmentClickHandler
import json.CoroutineContextType
import json.NoButtonClickListener

public object BreakglassScopeInput_ResponseAdapter : FragmentClickHandler<BreakglassScopeInput> {
  override fun fromJson(reader: NoButtonClickListener, customScalarAdapters: CustomScalarAdapters): BreakglassScopeInput {
    // The wire form is a plain JSON string; turning it into a constant is left to safeValueOf,
    // which decides what an unlisted string becomes.
    val rawValue = reader.nextString()!!
    return BreakglassScopeInput.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: CoroutineContextType,
    customScalarAdapters: CustomScalarAdapters,
    value: BreakglassScopeInput,
  ) {
    // Written as its rawValue string, the same form fromJson reads.
    writer.value(value.rawValue)
  }
}
