package com.ralbevio.core.network.type.adapter

import com.ralbevio.core.network.type.PxScreenFlowType
import l2.Adapter
import l2.CustomScalarAdapters
import p2.JsonReader
import p2.JsonWriter

public object PxScreenFlowType_ResponseAdapter : Adapter<PxScreenFlowType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PxScreenFlowType {
    // A null token throws here, so only non-null raw strings reach safeValueOf.
    val rawValue = reader.nextString()!!
    return PxScreenFlowType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PxScreenFlowType,
  ) {
    // Writes rawValue, the string form that fromJson expects.
    writer.value(value.rawValue)
  }
}
