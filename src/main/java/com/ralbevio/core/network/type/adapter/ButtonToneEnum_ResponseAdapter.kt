package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.ButtonToneEnum
import api.CustomScalarAdapters
import api.FragmentClickHandler
import json.CoroutineContextType
import json.NoButtonClickListener

public object ButtonToneEnum_ResponseAdapter : FragmentClickHandler<ButtonToneEnum> {
  override fun fromJson(reader: NoButtonClickListener, customScalarAdapters: CustomScalarAdapters): ButtonToneEnum {
    // Read as a JSON string and resolved through safeValueOf; toJson writes rawValue, keeping
    // reading and writing on the same string form.
    val rawValue = reader.nextString()!!
    return ButtonToneEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: CoroutineContextType,
    customScalarAdapters: CustomScalarAdapters,
    value: ButtonToneEnum,
  ) {
    writer.value(value.rawValue)
  }
}
