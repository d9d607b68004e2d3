package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.ButtonStyleEnum
import api.CustomScalarAdapters
import api.FragmentClickHandler
import json.CoroutineContextType
import json.NoButtonClickListener

public object ButtonStyleEnum_ResponseAdapter : FragmentClickHandler<ButtonStyleEnum> {
  override fun fromJson(reader: NoButtonClickListener, customScalarAdapters: CustomScalarAdapters): ButtonStyleEnum {
    // The incoming JSON string is handed to safeValueOf; the reverse direction writes rawValue, so
    // both sides use the identical string form.
    val rawValue = reader.nextString()!!
    return ButtonStyleEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: CoroutineContextType,
    customScalarAdapters: CustomScalarAdapters,
    value: ButtonStyleEnum,
  ) {
    writer.value(value.rawValue)
  }
}
