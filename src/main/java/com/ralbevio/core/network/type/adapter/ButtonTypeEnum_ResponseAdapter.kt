package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.ButtonTypeEnum
import api.CustomScalarAdapters
import api.FragmentClickHandler
import json.CoroutineContextType
import json.NoButtonClickListener

public object ButtonTypeEnum_ResponseAdapter : FragmentClickHandler<ButtonTypeEnum> {
  override fun fromJson(reader: NoButtonClickListener, customScalarAdapters: CustomScalarAdapters): ButtonTypeEnum {
    // The value is a plain JSON string converted by safeValueOf; serializing emits rawValue, the
    // same string shape this method reads.
    val rawValue = reader.nextString()!!
    return ButtonTypeEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: CoroutineContextType,
    customScalarAdapters: CustomScalarAdapters,
    value: ButtonTypeEnum,
  ) {
    writer.value(value.rawValue)
  }
}
