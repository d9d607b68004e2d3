package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.ralbevio.core.network.type.ResourceAuthorizationCodesEnum
import il.ErrorLogger
import l2.Adapter
import l2.CustomScalarAdapters
import p2.JsonReader
import p2.JsonWriter

@StabilityInferred(parameters = 1)
object ResourceAuthorizationCodesEnum_ResponseAdapter :
    Adapter<ResourceAuthorizationCodesEnum> {
  /**
   * fromJson passes the read string to safeValueOf, and toJson writes rawValue back, so both
   * directions use the raw string form.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResourceAuthorizationCodesEnum =
  ResourceAuthorizationCodesEnum.safeValueOf(ErrorLogger.readString(reader, "reader", customScalarAdapters, "customScalarAdapters"))

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResourceAuthorizationCodesEnum) {
    writer.value(value.rawValue)
  }
}
