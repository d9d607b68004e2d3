package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.ButtonKind
import api.CustomScalarAdapters
import api.FragmentClickHandler
import json.CoroutineContextType
import json.NoButtonClickListener

public object ButtonKind_ResponseAdapter : FragmentClickHandler<ButtonKind> {
  override fun fromJson(reader: NoButtonClickListener, customScalarAdapters: CustomScalarAdapters): ButtonKind {
    // Arrives as a JSON string; safeValueOf maps it to a constant, and toJson emits rawValue so
    // both directions share one string form.
    val rawValue = reader.nextString()!!
    return ButtonKind.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: CoroutineContextType,
    customScalarAdapters: CustomScalarAdapters,
    value: ButtonKind,
  ) {
    writer.value(value.rawValue)
  }
}
